/*
 * Appends the int, then the string, and returns the builder's full accumulated text.
 */
package unnamed;

public final class ExceptionFormatter {

    public static String appendIntAndString(StringBuilder builder, int intValue, String stringValue) {
        return builder.append(intValue).append(stringValue).toString();
    }
}
