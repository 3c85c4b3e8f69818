/*
 * Stand-in for Crashlytics' common utilities (a copy of a library internal that no file holds):
 * closes a stream and logs, rather than throws, a failure to close it.
 */
package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    private CloseUtils() {
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
