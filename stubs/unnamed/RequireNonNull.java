/*
 * Stand-in for the helper that ErrorLoggingExecutor logs its failures through (a copy of a library
 * internal that no file holds): an error line in the Android log with the exception; and the
 * null check of FragmentHostCallback's context.
 */
package unnamed;

import android.util.Log;

public final class RequireNonNull {
    private RequireNonNull() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
