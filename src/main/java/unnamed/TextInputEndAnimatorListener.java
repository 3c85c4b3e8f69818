/*
 * Chains the end-icon animations of a text input layout: when one animator finishes, the layout's
 * j flag is copied onto c_3 and animator p starts at once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Syncs the checked state of the end icon and starts the next animator once an animation ends. */
public class TextInputEndAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.b textInputLayout;

    public TextInputEndAnimatorListener(com.google.android.material.textfield.b textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // j is read when the animation ends, so a change made to it while the animation ran is the
        // value that gets applied.
        textInputLayout.c_3.setChecked(textInputLayout.j);
        textInputLayout.p.start();
    }
}
