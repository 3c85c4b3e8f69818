/*
 * Each animation frame's value is cast to Padding and passed to the owner, which moves map content
 * up to avoid overlap.
 */
package unnamed

import android.animation.ValueAnimator

class MapPaddingUpdateListener(@JvmField val owner: MapViewHolder) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val padding = animation.animatedValue as Padding
        owner.moveContentUpToPreventOverlap(padding)
    }

}
