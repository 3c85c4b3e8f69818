/*
 * Contract for pooling reusable Bitmaps, looked up by two ints and a Bitmap.Config.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {
    Bitmap get(int i, int i2, Bitmap.Config config);

    void put(Bitmap bitmap);

    String describe(int i, int i2, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    String describeBitmap(Bitmap bitmap);

    Bitmap removeLast();
}
