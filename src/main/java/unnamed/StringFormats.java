/*
 * Concatenates a prefix, the fragment's toString form and a suffix; a null prefix or suffix
 * appends the text null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class StringFormats {
 
    public static String formatTag(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(fragment);
        sb.append(suffix); 
        return sb.toString();
    }

    /**
     * Kotlin's String.format(this, *args) as compiled: formats the first count arguments with the
     * given format in the default locale; the last parameter names the call it stands for.
     */
    public static String format(Object[] args, int count, String format, String call) {
        return String.format(format, java.util.Arrays.copyOf(args, count));
    }
}
