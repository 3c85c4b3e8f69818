/*
 * Keeps a BottomAppBar's animation bookkeeping in step with an animator: each start increments the
 * bar's c0 counter, and each end passes the bar to BottomAppBar.w and then clears its V field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar2) {
        this.bottomAppBar = bottomAppBar2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar2 = this.bottomAppBar;
        // w runs before V is set to null, so w still sees the old V.
        BottomAppBar.w(bottomAppBar2);
        bottomAppBar2.V = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar2 = this.bottomAppBar;
        bottomAppBar2.c0++;
    }
}
