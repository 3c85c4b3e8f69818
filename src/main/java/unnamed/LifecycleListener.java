/*
 * Observer with callbacks for a LifecycleOwner being attached, started, resumed, paused, stopped
 * and detached.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener extends LifecycleObserver {
    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDetach(LifecycleOwner owner);

    void onResume(LifecycleOwner lifecycleOwner);

    void onPause(LifecycleOwner lifecycleOwner);

    void onAttach(LifecycleOwner lifecycleOwner);

}
