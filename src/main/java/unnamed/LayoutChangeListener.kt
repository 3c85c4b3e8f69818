/*
 * Acts once: on the view's next layout change it positions the tooltip, then removes itself from
 * the view's layout-change listeners.
 */
package unnamed

import android.view.View

/** tooltip waits for its first layout so that its width and height are measured **/
class LayoutChangeListener(
    private val view: View,
    private val tooltip: AnchorableTooltipView,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        tooltip.updatePosition()
        view.removeOnLayoutChangeListener(this)
    }
}
