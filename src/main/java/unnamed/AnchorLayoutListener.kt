/*
 * Acts once: on the next global layout it applies the pending visibility to the tooltip, then
 * unregisters itself from the view's tree observer.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

/** tooltip waits for another layout completes for correct position measurement **/
class AnchorLayoutListener(
    private val view: View,
    private val tooltip: AnchorableTooltipView,
    private val args: Boolean,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        tooltip.animateVisibility(args)
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
