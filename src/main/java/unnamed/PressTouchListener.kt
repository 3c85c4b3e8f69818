/*
 * Shows a press on a view: while a finger is down the view is dimmed (or, inverted, brought up
 * from dimmed to full), shrunk a little when scale is on, and with vibration a haptic tick is
 * given on press. Touches are not consumed, so clicks still reach the view.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

class PressTouchListener(
    private val invert: Boolean,
    private val vibration: Boolean,
    private val scale: Boolean,
    private val view: View,
    private val square: Boolean
) : View.OnTouchListener {

    init {
        if (invert) view.alpha = DIMMED
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (vibration) view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                show(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> show(false)
        }
        return false
    }

    private fun show(pressed: Boolean) {
        val alpha = if (pressed != invert) DIMMED else 1f
        val size = if (pressed && scale && !square) PRESSED_SCALE else 1f
        view.animate().alpha(alpha).scaleX(size).scaleY(size).setDuration(DURATION).start()
    }

    private companion object {
        const val DIMMED = 0.6f
        const val PRESSED_SCALE = 0.95f
        const val DURATION = 100L
    }
}
