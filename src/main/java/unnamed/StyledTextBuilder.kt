/*
 * Builds a styled text piece by piece: each appended string carries the styles given with it
 * (colour, bold, size, relative size), set as spans over just that string.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

class StyledTextBuilder {
    private val text = SpannableStringBuilder()

    fun append(string: String, styles: List<Style>): StyledTextBuilder {
        // Taken before appending, so each span covers just the new string, e.g. "ab" then "cd"
        // styles offsets 2 to 4.
        val start = text.length
        text.append(string)
        for (style in styles) {
            // Each style makes a fresh span because one span object can sit on only one range;
            // EXCLUSIVE_EXCLUSIVE keeps later text from taking it.
            text.setSpan(style.createSpan(), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Returns the builder itself, so later appends also change text already returned.
     */
    fun build(): CharSequence = text

    sealed class Style {
        abstract fun createSpan(): Any

        class Color(val color: Int) : Style() {
            override fun createSpan(): Any = ForegroundColorSpan(color)
        }

        object Bold : Style() {
            override fun createSpan(): Any = StyleSpan(Typeface.BOLD)
        }

        class Size(val sizeDp: Int) : Style() {
            /**
             * The true flag reads the size as dp.
             */
            override fun createSpan(): Any = AbsoluteSizeSpan(sizeDp, true)
        }

        class RelativeSize(val proportion: Float) : Style() {
            /**
             * Scales the text by proportion, e.g. 1.5f draws it at 150%.
             */
            override fun createSpan(): Any = RelativeSizeSpan(proportion)
        }

        object Default : Style() {
            /**
             * Adds a normal style span; it does not remove bold set over the same text by Bold.
             */
            override fun createSpan(): Any = StyleSpan(Typeface.NORMAL)
        }
    }
}
