/*
 * Stand-in for the helper that ErrorLoggingExecutor logs its failures through (a copy of a library
 * internal that no file holds): an error line in the Android log with the exception.
 */
package unnamed;

import android.util.Log;

public final class RequireNonNull {
    private RequireNonNull() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
