/*
 * Tracks the animators a Transition has running. On start it adds the animator to the owner's
 * mCurrentAnimators; on end it removes it from both those and the animators collection supplied at
 * construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.transition.Transition;

public class AnimatorEndListener extends AnimatorListenerAdapter {

    public final Transition owner;
    public final androidx.collection.ArrayMap animators;

    public AnimatorEndListener(Transition owner, androidx.collection.ArrayMap animators) {
        this.owner = owner;
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Removing from both collections on end keeps a finished animator from staying listed as
        // running.
        this.animators.remove(animator);
        this.owner.mCurrentAnimators.remove(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.owner.mCurrentAnimators.add(animator);
    }
}
