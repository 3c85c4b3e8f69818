/*
 * Listens to a BottomAppBar animation. On start it increments the bar's c0 counter. On end it
 * calls BottomAppBar.w with the bar and then clears the bar's U field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;

    public BottomAppBarAnimationListener(final BottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(appBar);
        appBar.U = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.c0++;
    }
}
