/*
 * One step of a generated hashCode: adds the hash of a value (0 for null) to the running hash
 * and multiplies the sum by the given factor, e.g. mix("a", 31, 31) is (31 + "a".hashCode()) * 31.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
