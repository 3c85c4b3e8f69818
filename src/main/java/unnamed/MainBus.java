/*
 * Runs actions on the main thread after a delay (focusing a field once a screen has settled,
 * closing a dialog after the keyboard hides).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainBus {
    public static final MainBus instance = new MainBus();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainBus() {
    }

    /** Posts the action to run after delayMillis; returns it, so it can be taken back off the handler. */
    public Runnable postDelayed(long delayMillis, Runnable action) {
        this.handler.postDelayed(action, delayMillis);
        return action;
    }
}
