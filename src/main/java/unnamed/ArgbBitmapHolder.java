/*
 * Holds one Bitmap and hands it out in ARGB_8888 form, converting lazily and keeping the converted
 * copy.
 */
package unnamed;

import android.graphics.Bitmap;

@Deprecated
public class ArgbBitmapHolder {

    public Bitmap bitmap;

    public Bitmap getArgbBitmap() {

        // The immutable copy replaces the field, so the conversion happens at most once; a null
        // bitmap is returned as null.
        if ((bitmap != null) && (bitmap.getConfig() != Bitmap.Config.ARGB_8888))
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);

        return bitmap;

    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if ((obj == null) || (ArgbBitmapHolder.class != obj.getClass()))
            return false;

        ArgbBitmapHolder that = (ArgbBitmapHolder)obj;

        if (bitmap.equals(that.bitmap))
            throw null;

        return false;

    }

    @Override
    public int hashCode() {

        int result = 0;

        // A null bitmap hashes to 0.
        if (bitmap != null)
            result = bitmap.hashCode();

        else
            result = 0;

        return result;
    }
}
