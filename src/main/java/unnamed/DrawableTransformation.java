/*
 * Adapts a Bitmap transformation to Drawables. It converts the Drawable into a pooled Bitmap
 * resource, runs the wrapped transformation on it, and wraps any new Bitmap back into a Drawable
 * resource. The disk cache key, equality and hash code all come only from the wrapped
 * transformation, so two wrappers of equal transformations compare equal whatever their isRequired
 * flags.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DrawableToBitmapConverter;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * A resource transformation that wraps a standard Bitmap transformation and applies the wrapped
 * transformation on a contained Bitmap if present.
 */
public class DrawableTransformation implements Transformation<Drawable> {
  public final Transformation<Bitmap> bitmapTransformation;
  public final boolean isRequired;

  public DrawableTransformation(
      Transformation<Bitmap> wrapped, boolean isRequired) {
    this.bitmapTransformation = wrapped;
    this.isRequired = isRequired;
  }

  @Override
  public Resource<Drawable> transform(
      Context context,
      Resource<Drawable> resource,
      int outWidth,
      int outHeight) {
    BitmapPool bitmapPool = Glide.b(context).h;
    Drawable drawable = resource.get();
    // The conversion draws its Bitmap from the Glide pool at the requested output size.
    Resource<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth,
        outHeight);

    // A null conversion means no Bitmap could be taken from the Drawable. With isRequired the load
    // fails; otherwise the untouched original resource is returned.
    if (bitmapResource == null) {
      if (isRequired) {
        throw new IllegalArgumentException(
            "Unable to convert " + drawable + " to a Bitmap");
      } else {
        return resource;
      }
    }

    Resource<Bitmap> transformed = bitmapTransformation.transform(context,
        bitmapResource, outWidth, outHeight);
    // An equal result means the wrapped transformation changed nothing. The converted resource
    // then gets b() and the original Drawable is returned, rather than a rewrapped copy of the
    // same Bitmap.
    if (!transformed.equals(bitmapResource)) {
      return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.obtain(context.getResources(),
          transformed);
    } else {
      transformed.b();
      return resource;
    }
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only the wrapped transformation writes to the key, so isRequired never changes cache
    // identity.
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}
