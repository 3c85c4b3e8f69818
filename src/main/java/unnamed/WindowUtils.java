/*
 * Window helpers for screens that restyle the activity window. styleWindow registers the window
 * in WindowHolder, so UiEventBus can reach it, and lets the app draw behind the system bars.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static void styleWindow(Window window) {
        WindowHolder.INSTANCE.setWindowRef(new WeakReference<>(window));
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
