/*
 * Appends the URI's string form to the given text prefix.
 */
package unnamed;

import android.net.Uri;

public final class UriConcat
{
    public static String concat(final String str, final Uri uri) {
        return str + uri;
    }
}
