/*
 * Sets the end icon invisible through the field a of inputLayout. Android also calls
 * onAnimationEnd after a cancel, so a cancelled animation hides the icon too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that hides the end icon when the animation ends.
 */
public class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.a inputLayout;

    public EndIconAnimatorListener(com.google.android.material.textfield.a inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        inputLayout.a.setEndIconVisible(false);
    }
}
