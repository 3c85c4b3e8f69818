/*
 * Wraps a bitmap resource reference as a BitmapDrawable reference tied to the Resources given at
 * construction; the options argument is ignored and DrawableResources.wrapBitmap does the work.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableConverter implements ResourceConverter<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableConverter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public ResourceRef<BitmapDrawable> convert(ResourceRef<Bitmap> resource, ConvertOptions options) {
        return DrawableResources.wrapBitmap(this.resources, resource);
    }
}
