/*
 * A PopupView shown in a PopupWindow just below the view it points at: the title over the
 * subtitle on a rounded background; a touch outside closes it.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat

class AnchoredPopupView(
    private val anchor: View,
    private val title: String,
    private val subtitle: String
) : PopupView {
    override var titleTypeface: Typeface? = null
    override var subtitleTypeface: Typeface? = null
    override var textColorRes: Int = 0
    override var isDark: Boolean = false
    override var backgroundColorRes: Int = 0
    override var titleTextSize: Int = 16
    override var subtitleTextSize: Int = 14

    private var window: PopupWindow? = null

    override fun show() {
        // Closing any earlier window first keeps at most one popup open per instance, so calling
        // show twice does not stack windows.
        dismiss()
        val context = anchor.context
        val density = context.resources.displayMetrics.density
        // 16 dp turned into pixels; on a screen with density 2.5 that is 40 px.
        val padding = (16 * density).toInt()
        // isDark wins over textColorRes: a dark popup always gets white text, and a light one uses
        // textColorRes when it is set and black when it is 0.
        val textColor = when {
            isDark -> 0xFFFFFFFF.toInt()
            textColorRes != 0 -> ContextCompat.getColor(context, textColorRes)
            else -> 0xFF000000.toInt()
        }
        // backgroundColorRes counts only when isDark; a light popup is always white, and a dark
        // one without a resource is black with alpha 0xE6.
        val backgroundColor = when {
            backgroundColorRes != 0 && isDark -> ContextCompat.getColor(context, backgroundColorRes)
            isDark -> 0xE6000000.toInt()
            else -> 0xFFFFFFFF.toInt()
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = 12 * density
            }
        }
        content.addView(createText(title, titleTypeface, titleTextSize, textColor))
        content.addView(createText(subtitle, subtitleTypeface, subtitleTextSize, textColor))
        // The last argument makes the window focusable, which together with isOutsideTouchable
        // lets a touch outside close it.
        val popup = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.isOutsideTouchable = true
        popup.showAsDropDown(anchor)
        // Kept so that dismiss and the next show can close this window; dismiss sets it back to
        // null.
        window = popup
    }

    override fun dismiss() {
        window?.dismiss()
        window = null
    }

    private fun createText(text: String, typeface: Typeface?, sizeSp: Int, color: Int): TextView =
        TextView(anchor.context).apply {
            this.text = text
            // A null typeface leaves the TextView's default typeface in place.
            if (typeface != null) this.typeface = typeface
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
            setTextColor(color)
        }
}
