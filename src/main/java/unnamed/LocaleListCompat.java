/*
 * Wraps a set of locales behind LocaleProvider. On API 24 and above it uses a wrapper around the
 * platform LocaleList, and below that an array wrapper. Equality, hashing and text output all
 * delegate to that provider.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final int NONE = 0;
    public LocaleProvider impl;

    static {
        // Builds an empty list once when the class is loaded.
        forLocales();
    }

    public LocaleListCompat(LocaleProvider provider) {
        impl = provider;
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        // LocaleList exists only from API 24, so older devices take the array path.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(locales);
            return new LocaleListCompat(new LocaleListCompatWrapper(localeList));
        }
        return new LocaleListCompat(new LocaleArrayWrapper(locales));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when their providers are equal.
        return (o instanceof LocaleListCompat) && impl.equals(((LocaleListCompat) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
