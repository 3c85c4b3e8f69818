// Stand-in for the drawable-builder library's inset wrapper (a copy's missing class): the drawable inset by the same amount on every side.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class InsetDrawableWrapper extends InsetDrawable {
    public InsetDrawableWrapper(Drawable drawable, int inset) {
        super(drawable, inset);
    }
}
