/*
 * Shows a text bubble, drawn by AnchorableTooltipDrawable, above an anchor view and places it by
 * translation. Callers set anchorView and then call setVisible. With animate true the change waits
 * for the next global layout; otherwise it goes straight to animateVisibility. Showing fades the
 * bubble in and positions it, while hiding takes effect at once. updatePosition places the bubble
 * above the anchor, keeps it clear of the left screen edge and shifts the drawable's arrow toward
 * the anchor's center.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

class AnchorableTooltipView(context: Context) : FrameLayout(context) {
    val textView: TextView = AppCompatTextView(context).apply {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        layoutParams = params
        addView(this)
    }
    /**
     * Gap between the bubble and the top of the anchor, and also the smallest margin kept from the
     * left screen edge.
     */
    val anchorOffset = 24.dpToPx()
    private var animation: Cancellable? = null
    var anchorView: View? = null
    /**
     * Stays true until the first show. Width and height are not measured before that, so
     * positioning waits for a layout change.
     */
    var awaitingLayout: Boolean = true

    /**
     * The background set in init must stay an AnchorableTooltipDrawable, or this cast fails.
     */
    val tooltipDrawable: AnchorableTooltipDrawable
        get() = background as AnchorableTooltipDrawable

    init {
        textView.setPadding(12.dpToPx(), 8.dpToPx(), 12.dpToPx(), 16.dpToPx())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = 4f
        }
        background = AnchorableTooltipDrawable()
        // Starts hidden, so the first animateVisibility(true) takes the show branch.
        isVisible = false
    }

    /**
     * Both paths end in animateVisibility. Passing true only delays the call until the next global
     * layout pass, so the measurements are current.
     */
    fun setVisible(visible: Boolean, animate: Boolean) {
        if (animate) {
            val listener = AnchorLayoutListener(this, this, visible)
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        } else {
            animateVisibility(visible)
        }
    }

    /**
     * Acts only when the state changes, so a repeated show or hide does nothing. Showing fades
     * alpha from 0 to 1 linearly over 150 ms. Hiding cancels any running fade and drops alpha to
     * zero with no fade-out.
     */
    fun animateVisibility(visible: Boolean) {
        if (!isVisible && visible) {
            animation?.cancel()
            isVisible = true
            if (awaitingLayout) {
                val listener = LayoutChangeListener(this, this)
                addOnLayoutChangeListener(listener)
            } else {
                updatePosition()
            }
            val animator = ObjectAnimator.ofFloat(0f, 1f)
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { anim ->
                val value = anim.animatedValue as Float
                alpha = value
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
            animator.duration = 150
            animator.start()
            // Kept so that a later show or hide can cancel this fade.
            this.animation = AnimatorHandle(animator)
            // From now on, a show positions the view at once instead of waiting for layout.
            awaitingLayout = false
        } else if (isVisible && !visible) {
            animation?.cancel()
            isVisible = false
            alpha = 0f
        }
    }

    fun updatePosition() {
        val anchorLocation = anchorView
            ?.let { view ->
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                Point(location[0], location[1])
            }
            ?: return
        val anchorWidth = anchorView?.width ?: return
        val screenWidth = context.screenSize.width
        // The top edge sits one offset above the anchor: anchor y 500, height 100 and offset 24
        // give 376.
        val centerY = anchorLocation.y - height - anchorOffset
        val centerX = anchorLocation.x + anchorWidth / 2
        val arrowMargin = tooltipDrawable.arrowStart + tooltipDrawable.arrowWidth / 2 + anchorOffset
        val tooltipMargin = width / 2 + anchorOffset
        // There are three cases by anchor center x. With arrowMargin 50 and tooltipMargin 124
        // (width 200, offset 24): below 50 the bubble moves left past the margin, from 50 to 124
        // it is pinned at the margin, and above 124 it is centered on the anchor.
        val inTooltip = arrowMargin <= centerX && centerX <= tooltipMargin
        val arrowVisible = centerX < arrowMargin
        // With the numbers above, centerX 80 shifts the arrow 124 - 80 = 44, centerX 30 gives 124
        // - 50 = 74, and centerX 300 gives 0.
        val centerDelta = when {
            // before tooltip
            arrowVisible -> tooltipMargin - arrowMargin
            // after tooltip
            centerX > tooltipMargin -> 0
            // before screen edge
            else -> tooltipMargin - centerX
        }
        // The bubble is hidden whenever the anchor's center lies off screen horizontally.
        val visibility = when {
            centerX < 0 -> false
            centerX > screenWidth -> false
            else -> true
        }
        setVisible(visibility, false)
        translationY = centerY.toFloat()
        // With the same numbers, centerX 80 gives 24, centerX 30 gives 24 - 20 = 4, and centerX
        // 300 gives 300 - 100 = 200.
        translationX = when {
            inTooltip -> anchorOffset
            arrowVisible -> anchorOffset - (arrowMargin - centerX)
            // align to center
            else -> centerX - width / 2
        }.toFloat()
        // offset arrow pointer
        tooltipDrawable.arrowShift = centerDelta
        tooltipDrawable.applyColor(tooltipDrawable.color)
    }
}
