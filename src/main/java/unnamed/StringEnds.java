/*
 * Appends a value and then a closing text to the builder and returns its whole contents; for
 * example "a(" , "b" and ")" give "a(b)".
 */
package unnamed;

public final class StringEnds {

    private StringEnds() {
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
