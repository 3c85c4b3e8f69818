/*
 * Drives a repeating animator held by r61. The first time the animation ends while owner.j is set,
 * it switches d to infinite repeat, calls k.a once and clears j. Each repeat advances the index g
 * through f.c and sets h.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class LoopingAnimatorListener extends AnimatorListenerAdapter {
    public final r61 owner;

    public LoopingAnimatorListener(r61 animatorDelegate) {
        this.owner = animatorDelegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (owner.j) {
            owner.d.setRepeatCount(ObjectAnimator.INFINITE);
            // j is cleared afterwards, so this block runs at most once per time j is set.
            owner.k.a((uy0) owner.a);
            owner.j = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // g wraps around the length of f.c: with three entries it cycles 0, 1, 2, 0.
        owner.g = (owner.g + 1) % owner.f.c.length;
        owner.h = true;
    }
}
