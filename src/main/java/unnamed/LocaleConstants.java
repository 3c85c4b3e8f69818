/*
 * Shared Locale.US constant for formatting that does not depend on the device locale.
 */
package unnamed;

import java.util.Locale;

public class LocaleConstants {
    public final static Locale US_LOCALE = Locale.US;
}
