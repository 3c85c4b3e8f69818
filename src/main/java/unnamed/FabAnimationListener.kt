/*
 * Forwards animator frames to an OrderViewFragment. Operation 0 reads each frame as an Int and
 * sets it as the progress bar's progress. Any other id reads each frame as a Float and uses it for
 * both scale axes of the fab, when the fab exists.
 */
package unnamed

import android.animation.ValueAnimator

class FabAnimationListener(private val owner: OrderViewFragment, private val operationId: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (operationId) {
            0 -> {
                owner.apply {
                    val value = valueAnimator.animatedValue as Int
                    getBinding().horizontalProgress.setProgress(value)
                }
            }
            else -> {
                val scaleValue = valueAnimator.animatedValue as Float
                owner.apply {
                    getBinding().changePrice.fab?.scaleX = scaleValue
                    getBinding().changePrice.fab?.scaleY = scaleValue
                }
            }
        }
    }
}
