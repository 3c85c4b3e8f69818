/*
 * The icon at the start of a TextView's text (its start compound drawable): set in place of
 * the one shown, keeping the other sides, and read back.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class TextViewDrawables {

    private TextViewDrawables() {
    }

    public static void setDrawable(TextView textView, Drawable drawable) {
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static Drawable getDrawable(TextView textView) {
        return textView.getCompoundDrawablesRelative()[0];
    }
}
