/*
 * Ends a toString: appends the last value and the closing char, e.g. "Point(x=" with "1" and ')'
 * gives "Point(x=1)".
 */
package unnamed;

public final class CharEnds {
    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
