/*
 * Stand-in for a drawable that draws from a bitmap it holds (a copy of a library internal that no
 * file holds): getBitmap gives that bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
