/*
 * Tracks an active flag and reports changes to a listener. resetTimer restarts a delayed message,
 * and if timeoutMillis passes with no further reset, the handler sets the flag back to active. The
 * listener is called only on real changes, and only while enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.OnLocationStaleListener;

import java.lang.ref.WeakReference;

public class IdleTimer {
    public boolean active = true;
    public final OnLocationStaleListener listener;
    public final TimerHandler handler;
    public boolean enabled;
    public long timeoutMillis;

    public IdleTimer(OnLocationStaleListener listener, LocationComponentOptions config) {
        this.listener = listener;
        this.handler = new TimerHandler(this);
        this.enabled = config.enableStaleState();
        this.timeoutMillis = config.staleStateTimeout();
    }

    public final void resetTimer() {
        // Dropping pending messages first means only the latest reset can fire.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.sendEmptyMessageDelayed(1, this.timeoutMillis);
    }

    public final void setActive(boolean active) {
        // Calls with the same value do nothing. When not enabled, the flag still changes but the
        // listener is not told.
        if (active != this.active) {
            this.active = active;
            if (this.enabled) {
                this.listener.onStaleStateChange(active);
            }
        }
    }

    public static class TimerHandler extends Handler {
        /**
         * The weak reference lets the timer be collected while a message is pending; a message
         * arriving after that is ignored.
         */
        public final WeakReference<IdleTimer> owner;

        public TimerHandler(IdleTimer service) {
            // The no-argument Handler binds to the current thread's Looper, so the timer must be
            // built on a thread that has one.
            super();
            WeakReference<IdleTimer> reference = new WeakReference<>(service);
            this.owner = reference;
        }

        @Override
        public void handleMessage(Message msg) {
            IdleTimer owner = this.owner.get();
            if (owner != null) {
                owner.setActive(true);
            }
        }
    }
}
