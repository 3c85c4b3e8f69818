/*
 * Sets each frame of an Int ValueAnimator as the peek height of a bottom sheet, so the sheet's
 * collapsed part grows or shrinks smoothly.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PeekHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior<?> behavior;

    public PeekHeightUpdateListener(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.behavior.setPeekHeight(((Integer) animator.getAnimatedValue()).intValue());
    }
}
