/*
 * The screen's width and height in pixels.
 */
package unnamed

data class ScreenSize(val width: Int, val height: Int)
