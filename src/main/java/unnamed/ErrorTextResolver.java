/*
 * Gives the text shown to the user for a KnownError, from the app's string resources.
 */
package unnamed;

import telsanix.taxi711.R;

public final class ErrorTextResolver {

    private ErrorTextResolver() {
    }

    public static String getMessage(KnownError error) {
        int resId;
        if (error instanceof KnownError.Network) {
            resId = R.string.known_error_network;
        } else if (error instanceof KnownError.Unavailable) {
            resId = R.string.known_error_unavailable;
        } else {
            resId = R.string.known_error_fallback;
        }
        return AppContextHolder.application.getString(resId);
    }
}
