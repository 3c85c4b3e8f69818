/*
 * Holds DEFAULT_VALUE, fixed at 0 by its static initializer.
 */
package unnamed;

import java.util.Locale;

public final class LocaleConstants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("", "");
    }
}
