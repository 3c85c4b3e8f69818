/*
 * Plain Activity that acts as its own LifecycleOwner and routes key events through the androidx
 * KeyEventDispatcher. Lifecycle state lives in lifecycleRegistry. ReportFragment, injected in
 * onCreate, reports lifecycle events to it, and onSaveInstanceState forces it to CREATED first.
 * Key and shortcut events are offered to listeners on the decor view before normal handling.
 * dispatchKeyEvent then hands over to KeyEventDispatcher, which calls back into
 * superDispatchKeyEvent to reach the default Activity dispatch.
 */
package unnamed;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.LifecycleOwner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class KeyEventActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = this.getWindow().getDecorView();
        // A missing decor view counts as not consumed, so the event falls through to normal
        // dispatch.
        if ((decor != null ? KeyEventDispatcher.dispatchBeforeHierarchy(decor, event) : false) == true) {
            return true;
        } else {
            return KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event);
        }
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = this.getWindow().getDecorView();
        if ((decor != null ? KeyEventDispatcher.dispatchBeforeHierarchy(decor, event) : false) == true) {
            return true;
        } else {
            return super.dispatchKeyShortcutEvent(event);
        }
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LifecycleRegistry registry = this.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.CREATED;
        // The registry is moved to CREATED before the framework saves state, so observers no
        // longer see the owner as started from this point.
        registry.setCurrentState(state);
        super.onSaveInstanceState(outState);
    }

    // The lifecycle the registry above keeps, which ReportFragment moves with the activity.
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
