/*
 * Stand-in for the highlight that ClickableLinkMovement lays over a pressed link (a copy of a
 * library internal): no file holds it; it paints the text over the given background in the given
 * colour, and keeps the duration it is built with.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class HighlightSpan extends CharacterStyle implements UpdateAppearance {
    public final int bgColor;
    public final int fgColor;
    public final int duration;

    public HighlightSpan(int bgColor, int fgColor, int duration) {
        this.bgColor = bgColor;
        this.fgColor = fgColor;
        this.duration = duration;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.bgColor = this.bgColor;
        paint.setColor(this.fgColor);
    }
}
