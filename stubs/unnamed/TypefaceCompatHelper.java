/*
 * The typeface call that TypefaceCompatBase makes, under the name it uses: AndroidX's TypefaceCompat
 * (a typeface from a font resource file, cached by resource).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompat;

public final class TypefaceCompatHelper {
    private TypefaceCompatHelper() {
    }

    public static Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        return TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, style);
    }
}
