/*
 * Builds a color filter that tints a drawable with the color its current state picks from a
 * ColorStateList, or returns null when the colors or the mode are missing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTinter {
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colors, PorterDuff.Mode mode) {
        if (colors != null && mode != null) {
            // 0 is the fallback color when no state in the list matches.
            int color = colors.getColorForState(drawable.getState(), 0);
            return new PorterDuffColorFilter(color, mode);
        }
        return null;
    }
}
