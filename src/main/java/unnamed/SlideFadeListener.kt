/*
 * On each animation frame, fades and slides the activity's side buttons together.
 */
package unnamed

import android.animation.ValueAnimator
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity

class SlideFadeListener(
    private val fadeIn: Boolean,
    private val distance: Float,
    private val activity: AuthorizedActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float

        // Fading in, alpha follows the animated value and the offset rises from -distance to 0.
        // Fading out, alpha falls and the offset goes from 0 to -distance. With distance 100 at
        // value 0.25, the offset is -75 fading in and -25 fading out.
        val alpha = if (fadeIn) value else 1f - value
        val translationY = if (fadeIn) -distance + value * distance else -value * distance

        // Loops over a copy of the button list.
        for (aView in activity.sideButtons.toMutableList()) {
            aView.alpha = alpha
        }

        val offset: Float? = translationY
        for (aView in activity.sideButtons.toMutableList()) {
            if (offset != null) {
                aView.translationY = offset
            }
        }
    }
}
