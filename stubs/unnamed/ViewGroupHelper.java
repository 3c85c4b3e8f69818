/*
 * The view-group call that FragmentTransitionImpl makes, under the name it uses: AndroidX's
 * ViewGroupCompat (whether a group moves as one in a transition).
 */
package unnamed;

import android.view.ViewGroup;
import androidx.core.view.ViewGroupCompat;

public final class ViewGroupHelper {
    private ViewGroupHelper() {
    }

    public static boolean isTransitionGroup(ViewGroup group) {
        return ViewGroupCompat.isTransitionGroup(group);
    }
}
