/*
 * Shrinks the address card's bottom padding as the animation runs. Fraction 0 gives the full
 * cardHeight and fraction 1 gives zero.
 */
package unnamed

import android.animation.ValueAnimator
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity

class CardHeightAnimatorListener(
    val activity: AuthorizedActivity,
    val cardHeight: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        val cardView = activity.getBaseBottomSheetBinding().cardViewWithAddress
        // With cardHeight 200 and fraction 0.25, the padding is 200 − 50 = 150.
        cardView.setBottomPadding(
            cardHeight - (cardHeight * fraction).toInt()
        )
    }
}
