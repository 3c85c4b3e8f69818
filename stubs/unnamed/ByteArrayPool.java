/*
 * Stand-in for the size helper of the project's Glide copy (no file holds it): the bytes a
 * bitmap takes in memory.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ByteArrayPool {
    private ByteArrayPool() {
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
