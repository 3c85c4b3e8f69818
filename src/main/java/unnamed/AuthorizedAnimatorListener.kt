/*
 * Drives parts of AuthorizedActivity's layout from a ValueAnimator, with kind choosing which views
 * are updated. Every kind casts animated values to Float, so the animator must produce floats, or
 * a ClassCastException is thrown.
 */
package unnamed

import android.animation.ValueAnimator
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity

class AuthorizedAnimatorListener(
    private val activity: AuthorizedActivity,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // Kind 0 reads named values, so the animator must carry holders named translation,
                // alpha and scale. The single translation value moves the content diagonally.
                val value = animation.getAnimatedValue("translation") as Float
                val alpha = animation.getAnimatedValue("alpha") as Float
                val scale = animation.getAnimatedValue("scale") as Float
                activity.mainBinding.contentLayout.translationX = value
                activity.mainBinding.contentLayout.translationY = value
                activity.mainBinding.contentLayout.alpha = alpha
                activity.mainBinding.contentLayout.scaleX = scale
                activity.mainBinding.contentLayout.scaleY = scale
            }

            1 -> {
                val translationY = animation.animatedValue as Float
                // The bottom padding is the panel height plus the truncated offset. For example, a
                // height of 120 and a value of 35.7 give 155.
                activity.baseBottomSheetBinding.root.setPadding(
                    0,
                    0,
                    0,
                    activity.mainBinding.bottomPanel.height.orZero + translationY.toInt()
                )
            }

            2 -> {
                val alpha = animation.animatedValue as Float
                activity.rootBinding.topGradient.setAlpha(alpha)
                activity.rootBinding.bottomGradient.setAlpha(alpha)
            }

            else -> {
                val scale = animation.animatedValue as Float
                // An animated value of 0 leaves the buttons at full size, and 1 shrinks them to
                // 0.8.
                activity.rootBinding.buttonsContainer.scaleX = 1f - scale * 0.2f
                activity.rootBinding.buttonsContainer.scaleY = 1f - scale * 0.2f
            }
        }
    }
}
