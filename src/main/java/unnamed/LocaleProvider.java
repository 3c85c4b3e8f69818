/*
 * Returns a Locale for a position, plus an untyped value.
 */
package unnamed;

import java.util.Locale;

public interface LocaleProvider {
    Locale get(int position);

    Object getValue();
}
