/*
 * One step of a generated hashCode: adds the hash of a value (0 for null) to the running hash
 * and multiplies the sum by the given factor.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
