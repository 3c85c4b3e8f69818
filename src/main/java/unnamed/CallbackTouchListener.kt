/*
 * Calls pressed when a finger goes down on the view and normal when it is lifted or the touch
 * is cancelled. Touches are not consumed.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class CallbackTouchListener(
    private val pressed: () -> Unit,
    private val normal: () -> Unit
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressed()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> normal()
        }
        return false
    }
}
