/*
 * Wraps a bitmap resource reference as a BitmapDrawable reference tied to the Resources given at
 * construction; the options argument is ignored and BitmapResource.ofDrawable does the work.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableConverter implements ResourceConverter<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableConverter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        return BitmapResource.ofDrawable(this.resources, resource);
    }
}
