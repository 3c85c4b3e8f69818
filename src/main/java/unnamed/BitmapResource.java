/*
 * A pooled resource with two modes, selected by kind. Kind 0 wraps a Bitmap together with the
 * BitmapPool it returns to. Kind 1 wraps Resources together with an inner bitmap resource and
 * produces a new BitmapDrawable over it. The two Object fields are reused for different things in
 * each mode, and every method switches on kind to cast them back. Size, recycling and preparation
 * go to the pool or bitmap in kind 0 and to the inner resource in kind 1.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapResource implements Resource, Initializable {
    /**
     * 0 is set only by the Bitmap constructor and 1 only by the Resources constructor.
     */
    public final int kind;
    /**
     * Holds the BitmapPool in kind 0 and the inner Resource in kind 1.
     */
    public final Object pool;
    /**
     * Holds the Bitmap in kind 0 and the Resources in kind 1.
     */
    public final Object value;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.kind = 0;
        // Both arguments are required; a null fails fast with NullPointerException.
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.value = bitmap;
        if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.pool = bitmapPool;
    }

    public static BitmapResource of(Bitmap bitmap, BitmapPool bitmapPool) {
        // A null bitmap gives a null resource instead of an exception; a null pool still throws.
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                // Size is computed from the bitmap itself.
                return ByteArrayPool.getBitmapSize((Bitmap) this.value);
            default:
                // Kind 1 reports the inner resource's size, since the drawable only wraps that
                // bitmap.
                return ((Resource) this.pool).getSize();
        }
    }

    @Override
    public void recycle() {
        switch (this.kind) {
            // Recycling returns the bitmap to its pool for reuse.
            case 0:
                ((BitmapPool) this.pool).put((Bitmap) this.value);
                return;
            default:
                ((Resource) this.pool).recycle();
                return;
        }
    }

    @Override
    public void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                Resource resource = (Resource) this.pool;
                // The inner resource is prepared only if it supports initialization; otherwise
                // nothing happens.
                if (resource instanceof Initializable) {
                    ((Initializable) resource).initialize();
                    return;
                }
                return;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // Each get builds a new drawable over the inner resource's current bitmap.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((Resource) this.pool).get());
        }
    }

    public static Resource<BitmapDrawable> ofDrawable(Resources resources, Resource<Bitmap> resource) {
        // A null inner resource gives null instead of a wrapper.
        if (resource == null) {
            return null;
        }
        return new BitmapResource(resources, resource);
    }

    public BitmapResource(Resources resources, Resource resource) {
        this.kind = 1;
        // Only Resources is null-checked here; the inner resource is stored as given.
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = resources;
        this.pool = resource;
    }
}
