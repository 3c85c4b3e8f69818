/*
 * Background of AnchorableTooltipView: a rounded bubble filling the bounds less the arrow height,
 * with a downward arrow along the bottom edge. The arrow sits at the bubble's horizontal center,
 * moved left by arrowShift, but never starts before arrowStart. applyColor sets the fill colour
 * and redraws, which the view also uses after changing arrowShift.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class AnchorableTooltipDrawable : Drawable() {
    /** Smallest distance from the bubble's left edge to the arrow's left base point. */
    val arrowStart = 12.dpToPx()
    val arrowWidth = 16.dpToPx()
    val arrowHeight = 8.dpToPx()
    val cornerRadius = 8.dpToPx().toFloat()
    /** How far the arrow is moved left of the bubble's center. */
    var arrowShift = 0
    var color = Color.WHITE
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@AnchorableTooltipDrawable.color }
    private val path = Path()
    private val rect = RectF()

    fun applyColor(color: Int) {
        this.color = color
        paint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val bodyBottom = (bounds.bottom - arrowHeight).toFloat()
        rect.set(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bodyBottom)
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        val arrowLeft = maxOf(bounds.left + arrowStart, bounds.centerX() - arrowWidth / 2 - arrowShift)
        path.moveTo(arrowLeft.toFloat(), bodyBottom)
        path.lineTo((arrowLeft + arrowWidth / 2).toFloat(), bounds.bottom.toFloat())
        path.lineTo((arrowLeft + arrowWidth).toFloat(), bodyBottom)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
