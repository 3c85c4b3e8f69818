/*
 * Stand-in for the LocaleProvider that LocaleListCompat uses below API 24 (a copy of a library
 * internal that no file holds): the locales kept in an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleArrayWrapper implements LocaleProvider {
    public final Locale[] locales;

    public LocaleArrayWrapper(Locale... locales) {
        this.locales = locales;
    }

    @Override
    public Locale get(int position) {
        return position >= 0 && position < this.locales.length ? this.locales[position] : null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleArrayWrapper && Arrays.equals(this.locales, ((LocaleArrayWrapper) o).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.locales);
    }

    @Override
    public String toString() {
        return Arrays.toString(this.locales);
    }
}
