/*
 * One step of a data class's hashCode: adds the string's hash (0 for null) to the running value
 * and multiplies by the factor, e.g. mix("a", 31, 31) is (31 + "a".hashCode()) * 31.
 */
package unnamed;

public final class HashUtils {
    public static int mix(String value, int running, int factor) {
        return (running + (value == null ? 0 : value.hashCode())) * factor;
    }
}
