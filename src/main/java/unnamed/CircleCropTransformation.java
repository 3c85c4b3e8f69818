/*
 * A bitmap transformation that scales the source to cover a square the size of the smaller
 * requested side, centres it, and keeps only a circle. Every instance is equal and shares one hash
 * and one cache key, so a cache treats all of them as the same transformation.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public class CircleCropTransformation extends BitmapTransformation {
    /**
     * Encoded once from the ID string and fed into every cache key.
     */
    public static final byte[] ID_BYTES;


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest){
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform( BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight){
        // touches the shared paints so they are set up before drawing
        Paint defaultPaint = TransformationUtils.DEFAULT_PAINT;
        // Worked example: out 200x100 gives a 100 square with radius 50. A 400x200 source gives
        // scale max(0.25, 0.5) = 0.5, so 200x100, left (100-200)/2 = -50 and top 0. The result is
        // a centre crop across the width.
        int destMinEdge = Math.min(outWidth, outHeight);
        float minEdge = destMinEdge;
        float radius = minEdge / 2.0F;
        int srcWidth = toTransform.getWidth();
        int srcHeight = toTransform.getHeight();
        float width = srcWidth;
        float height = srcHeight;
        // The larger ratio is taken so both scaled sides reach at least minEdge and leave no empty
        // corners.
        float scale = Math.max(minEdge / width, minEdge / height);
        float scaledWidth = width * scale;
        float scaledHeight = scale * height;
        float left = (minEdge - scaledWidth) / 2.0F;
        float top = (minEdge - scaledHeight) / 2.0F;
        RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        // A copy that differs from toTransform goes back to the pool at the end.
        Bitmap safeSource = TransformationUtils.getAlphaSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(destMinEdge, destMinEdge, TransformationUtils.getAlphaSafeConfig(toTransform));
        // The corners outside the circle must stay transparent, so alpha is switched on.
        result.setHasAlpha(true);
        Lock lock = TransformationUtils.BITMAP_DRAWABLE_LOCK;
        // Drawing happens under the shared lock. The circle goes down before the bitmap, which is
        // then drawn over it with the crop paint.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, TransformationUtils.CIRCLE_CROP_SHAPE_PAINT);
            canvas.drawBitmap(safeSource, null, destRect, TransformationUtils.CIRCLE_CROP_BITMAP_PAINT);
            canvas.setBitmap(null);
        } catch (Throwable e) {
            TransformationUtils.BITMAP_DRAWABLE_LOCK.unlock();
            throw e;
        }
        lock.unlock();
        // Pools only the intermediate copy; the caller's input and the result are left alone.
        if (!safeSource.equals(toTransform)) {
            pool.put(safeSource);
        }
        return result;
    }

    /**
     * Any instance equals any other, which matches the constant hashCode.
     */
    @Override
    public boolean equals(Object o){
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode(){
        return 1101716364;
    }

    static {
        // The string whose bytes become the cache-key input; changing it makes earlier cached
        // results stop matching.
        String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1";
        ID_BYTES = ID.getBytes(Key.CHARSET);
    }
}
