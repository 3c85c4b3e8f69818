/*
 * Waits for an animator to finish, then calls d on the captured bar with the int given at
 * construction; every other animator callback stays the adapter's no-op.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public final int duration;

    public  SnackbarAnimationListener(BaseTransientBottomBar baseTransientBottomBar, int duration) {
        this.snackbar = baseTransientBottomBar;
        this.duration = duration;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        snackbar.d(duration);
    }
}
