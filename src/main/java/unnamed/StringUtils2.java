/*
 * Joins two strings by plain concatenation; a null argument is written as the text null.
 */
package unnamed;

public final class StringUtils2 {
    public static String concat(String text, String suffix) {
        return text + suffix;
    }
}
