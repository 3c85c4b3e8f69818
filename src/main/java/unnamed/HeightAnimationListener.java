/*
 * Forgets AuthorizedActivity's running sheet-height animation once it ends or is cancelled, so the
 * next size change starts from a clean state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class HeightAnimationListener extends AnimatorListenerAdapter {
    public final AuthorizedActivity activity;

    public HeightAnimationListener(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.activity.bottomSheetAnimatorSet == animator) {
            this.activity.bottomSheetAnimatorSet = null;
        }
    }
}
