/*
 * Turns a drawable resource into bytes according to the drawable's type. For a BitmapDrawable, its
 * bitmap is wrapped with the pool as a new bitmap resource and passed to the bitmap transcoder. A
 * drawable that is itself a BitmapProvider is passed, in its original resource, to the gif
 * transcoder.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A {@link ResourceTranscoder} that converts {@link Drawable}s into byte arrays by delegating
 * to the transcoder matching the drawable's type.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<BitmapProvider, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            ResourceTranscoder<BitmapProvider, byte[]> gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifBytesTranscoder;
    }

    @Override public Resource<byte[]> transcode(Resource<Drawable> data, Options options) {
        Drawable drawable = data.get();
        if (drawable instanceof BitmapDrawable) {
            Resource<Bitmap> bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof BitmapProvider) {
            // The unchecked cast holds because the instanceof test has just shown that the held
            // drawable is a BitmapProvider; the resource is reused, not rewrapped.
            @SuppressWarnings("unchecked") Resource<BitmapProvider> gifResource = (Resource<BitmapProvider>) (Resource) data;
            return gifTranscoder.transcode(gifResource, options);
        }
        // Any other drawable type gives null, so callers must handle a null result.
        return null;
    }
}
