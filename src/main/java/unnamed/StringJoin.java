/*
 * Ends a generated toString: appends the last value and the closing character, and returns the
 * text built.
 */
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
