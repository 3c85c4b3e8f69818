/*
 * Activity base that makes a KeyboardWatcher in onCreate and passes each value it reports to every
 * function in keyboardListeners. onResume gives the watcher the content view and posts a
 * ConnectivityTask on it, and onPause dismisses the watcher.
 */
package telsanix.all.ui.extra_views.translucent;

import android.os.Bundle;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import unnamed.BaseActivity;
import unnamed.ConnectivityTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardLayoutListener;
import unnamed.KeyboardWatcher;
import kotlin.Unit;

public class TranslucentAppCompatActivity extends BaseActivity {

    /**
     * A HashSet holds each function at most once and calls them in no fixed order.
     */
    public final Set<Function1<Integer, Unit>> keyboardListeners = new HashSet<>();
    public KeyboardWatcher keyboardWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardWatcher watcher = keyboardWatcher = new KeyboardWatcher(this);

        KeyboardWatcher.Listener listener = new KeyboardWatcher.Listener() {
            @Override
            public void onChanged(int oneOf) {
                for (Function1<Integer, Unit> keyboardListener : keyboardListeners) {
                    keyboardListener.invoke(oneOf);
                }
            }
        };
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Adds the listener straight to the watcher's list, after the non-null check above.
        watcher.listeners.add(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardWatcher watcher = keyboardWatcher;
        if (watcher != null) {
            watcher.popupView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(new KeyboardLayoutListener(watcher));
            watcher.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardWatcher watcher = keyboardWatcher;
        if (watcher != null) {
            // The content view is looked up again on every resume, and the task is posted only
            // when it exists.
            View contentView = watcher.activity.findViewById(android.R.id.content);
            watcher.parentView = contentView;
            if (contentView != null) {
                contentView.post(new ConnectivityTask(watcher));
            }
        }
    }
}
