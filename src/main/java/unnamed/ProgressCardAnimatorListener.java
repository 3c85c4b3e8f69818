/*
 * Listener of the shrink animation of a progress dialog's card: when the card has shrunk, the
 * dialog's back stack entry (tag "ckslckasvkj", the one LoginProgressObserver commits it under) is
 * popped, so the dialog goes away.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.fragment.app.FragmentManager;

public final class ProgressCardAnimatorListener extends AnimatorListenerAdapter {
    public final YandexLikeProgressDialogFragment fragment;

    public ProgressCardAnimatorListener(YandexLikeProgressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.fragment.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack("ckslckasvkj", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
