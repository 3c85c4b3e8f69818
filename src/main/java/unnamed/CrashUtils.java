/*
 * Offers a drop-box helper that, for a null context, logs an error with a stack trace under the
 * tag CrashUtils; it returns false in every case.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

public final class CrashUtils {
    public static boolean addToDropBox(@RecentlyNonNull Context context,
                                       @RecentlyNonNull Throwable throwable) {
        if (context == null) {
            try {
                throw new NullPointerException("null reference");
            } catch (Exception exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", exception);
            }
        }
        return false;
    }
}
