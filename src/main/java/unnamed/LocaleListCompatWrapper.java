/*
 * Adapts a platform LocaleList to LocaleProvider by delegating indexing, hashing and printing to
 * the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompatWrapper implements LocaleProvider {
    public final LocaleList localeList;

    public LocaleListCompatWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object getValue() {
        return localeList;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares the wrapped list with the other provider's getValue(), which keeps it
        // consistent with hashCode, also taken from the list.
        return localeList.equals(((LocaleProvider) obj).getValue());
    }

    @Override
    public Locale get(int i) {
        return localeList.get(i);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
