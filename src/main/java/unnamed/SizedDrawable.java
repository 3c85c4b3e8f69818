/*
 * Draws the wrapped drawable at the size given: the intrinsic width and height are the Size2's,
 * so an icon of any source size shows at that preset.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class SizedDrawable extends InsetDrawable {
    private final DrawableSpec.Size2 size;

    public SizedDrawable(Drawable drawable, DrawableSpec.Size2 size) {
        super(drawable, 0);
        this.size = size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size.height;
    }
}
