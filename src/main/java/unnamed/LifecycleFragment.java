/*
 * Hosts LifecycleCallback objects keyed by string tags and forwards the fragment's lifecycle
 * events and activity results to each of them. Callbacks register through h and are fetched by tag
 * through t. The state field records how far the lifecycle has got, and h reads it to decide
 * whether a newly added callback needs a posted n73. Saved state is split per tag, so each
 * callback only sees its own Bundle.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements u51 {
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragment>> fragmentsByActivity = new WeakHashMap<>();
    public Bundle savedBundle;
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new androidx.collection.ArrayMap());
    /**
     * Starts at 0 before onCreate, then becomes 1 when created, 2 started, 3 resumed, 4 stopped
     * and 5 destroyed.
     */
    public int state = 0;

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        super.dump(prefix, descriptor, writer, args);
        Iterator<LifecycleCallback> iterator = callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().getClass();
        }
    }

    @Override
    public final void h(String str, LifecycleCallback callback) {
        // Tags must be unique, and a second callback under the same tag throws instead of
        // replacing the first.
        if (callbacks.containsKey(str)) {
            // Capacity is the tag length plus 59, the combined length of the two fixed text parts
            // (27 + 32).
            StringBuilder sb = new StringBuilder(str.length() + 59);
            sb.append("LifecycleCallback with tag ");
            sb.append(str);
            sb.append(" already added to this fragment.");
            throw new IllegalArgumentException(sb.toString());
        }
        callbacks.put(str, callback);
        // Once onCreate has run (state above 0), an n73 holding this fragment, the callback and
        // its tag is posted to the main looper rather than run inline.
        if (this.state > 0) {
            Looper mainLooper = Looper.getMainLooper();
            new oo3(mainLooper).post(new n73(this, callback, str));
        }
    }

    @Override
    public final <T extends LifecycleCallback> T t(String str, Class<T> cls) {
        // An unknown tag gives null, and a callback of another class makes cast throw
        // ClassCastException.
        return cls.cast(callbacks.get(str));
    }

    @Override
    public final Activity u() {
        return getActivity();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        this.savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Each callback gets only the sub-Bundle saved under its own tag, or null when there
            // is no saved state.
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        Iterator<LifecycleCallback> iterator = callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        Iterator<LifecycleCallback> iterator = callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle == null) {
            return;
        }
        // Each callback writes into a fresh Bundle stored under its tag, the same key onCreate
        // later reads back.
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            entry.getValue().onSaveInstanceState(bundle2);
            bundle.putBundle(entry.getKey(), bundle2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        Iterator<LifecycleCallback> iterator = callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        Iterator<LifecycleCallback> iterator = callbacks.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onStop();
        }
    }
}
