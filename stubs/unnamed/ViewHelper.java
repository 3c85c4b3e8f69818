/*
 * The view calls that FragmentTransitionImpl makes, under the name it uses: AndroidX's ViewCompat
 * (a view's transition name, and whether it has been laid out).
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }

    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
