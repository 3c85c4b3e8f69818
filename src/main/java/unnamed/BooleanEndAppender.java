/*
 * Ends a toString builder with a boolean field's value and a closing character.
 */
package unnamed;

public final class BooleanEndAppender {

    private BooleanEndAppender() {
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
