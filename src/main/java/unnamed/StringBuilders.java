/*
 * Appends an int and then a char to the builder, changing it, and returns its whole contents; for
 * example "a", 5 and ';' give "a5;".
 */
package unnamed;

public final class StringBuilders {
    public static String appendRange(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
