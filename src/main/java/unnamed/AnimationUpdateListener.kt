/*
 * Sends ValueAnimator frames to one of three targets, chosen by whichever public constructor is
 * used; that constructor fixes operationId, the target object and an Int argument. Operation 0
 * slides an activity's bottom panel, 1 pulses one of two circle markers, and 2 resizes a view.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity

class AnimationUpdateListener private constructor(
  private val operationId: Int,
  private val carrier: Any,
  private val argument: Int
) : ValueAnimator.AnimatorUpdateListener {

    constructor(view: View, size: Int) : this(2, view, size)

    constructor(circle: OrderMarkers.MarkerPulse, index: Int) : this(1, circle, index)

    constructor(activity: AuthorizedActivity, progress: Int) : this(0, activity, progress)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (operationId) {
            0 -> {
                val activity = carrier as AuthorizedActivity

                val progress = valueAnimator.animatedValue as Float
                activity.slideCallback(progress, false)

                // The panel's offset is progress times the argument in pixels; with progress 0.5
                // and argument 100, translationY is dpToPx(100) * 0.5.
                val offset = argument.dpToPx()
                with(activity.getBaseBottomSheetBinding()) {
                    rootView.translationY = offset * progress
                }
            }
            1 -> {
                val circle = carrier as OrderMarkers.MarkerPulse

                // The animator must supply values named "scale" and "transparency". The index
                // picks the outer or the second circle, and any other index changes nothing.
                val scale = valueAnimator.getAnimatedValue("scale") as Float
                val transparency = valueAnimator.getAnimatedValue("transparency") as Float
                val marker = when (argument) {
                    0 -> circle.outer.circleMarker
                    1 -> circle.outer.secondCircleMarker
                    else -> null
                }
                marker?.apply {
                    // The marker is made visible on the first frame that reaches it.
                    if (!isVisible)
                        isVisible = true

                    icon.setOpacity(transparency)
                    icon.setScale(scale)
                }
            }
            else -> {
                val view = carrier as View
                val value = valueAnimator.animatedValue as Int
                // The constructor's size and the Int frame value are both passed to setSize.
                view.setSize(argument, value)
            }
        }
    }
}
