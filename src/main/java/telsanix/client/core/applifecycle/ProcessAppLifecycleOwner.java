/*
 * Singleton that watches the process-wide lifecycle and forwards it as AppLifecycleState values on
 * a shared event channel. Resume sends foreground, pause sends background, and destroy sends
 * destroyed.
 */
package telsanix.client.core.applifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.AppLifecycleObserver;
import unnamed.AppLifecycleOwner;
import unnamed.EventChannel;

public final class ProcessAppLifecycleOwner implements AppLifecycleOwner, AppLifecycleObserver {
    public static final ProcessAppLifecycleOwner INSTANCE = new ProcessAppLifecycleOwner();
    public static final EventChannel<AppLifecycleState> lifecycleEvents = new EventChannel<>();

    static {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(INSTANCE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        lifecycleEvents.send(AppLifecycleState.DidDestroy);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        lifecycleEvents.send(AppLifecycleState.DidEnterBackground);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        lifecycleEvents.send(AppLifecycleState.DidEnterForeground);
    }

    private ProcessAppLifecycleOwner() {
    }
}
