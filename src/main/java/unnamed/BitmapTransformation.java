/*
 * Base for Glide bitmap transformations: transform checks the target size (Integer.MIN_VALUE
 * means the bitmap's own width or height), hands the bitmap and Glide's pool to the subclass, and
 * wraps a new bitmap in a pooled resource, or returns the given resource when nothing changed.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override // com.bumptech.glide.load.Transformation
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
        if (Util.isValidDimensions(width, height)) {
            BitmapPool pool = Glide.get(context).getBitmapPool();
            Bitmap bitmap = resource.get();
            if (width == Integer.MIN_VALUE) {
                width = bitmap.getWidth();
            }
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap transformed = transform(pool, bitmap, width, height);
            return !bitmap.equals(transformed) ? BitmapResource.obtain(transformed, pool) : resource;
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height
                + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
