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
}
