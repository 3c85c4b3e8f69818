/*
 * Shows a one-time hint popup over an activity that is still on screen.
 */
package unnamed;

import android.app.Activity;

public final class TutorialUtils {
    private TutorialUtils() {
    }

    public static void show(Activity activity, PopupView popup) {
        if (!activity.isFinishing()) {
            popup.show();
        }
    }
}
