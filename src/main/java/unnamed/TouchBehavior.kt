/*
 * How a view answers touches (setTouchBehavior): Standard dims and shrinks it while pressed,
 * Square only dims it; invert lights it up instead, vibration adds a haptic tick. Callbacks
 * hands press and release to the caller; Scale shrinks it to the pressed scale while pressed.
 */
package unnamed

sealed class TouchBehavior {
    data class Standard(val invert: Boolean = false, val vibration: Boolean = false) : TouchBehavior()
    data class Square(val invert: Boolean = false, val vibration: Boolean = false) : TouchBehavior()
    class Callbacks(val pressed: () -> Unit, val normal: () -> Unit) : TouchBehavior()
    data class Scale(val pressed: Float, val normal: Float) : TouchBehavior()
}
