/*
 * Immutable pair of two strings, exposed through the ValuePair accessors.
 */
package unnamed;

/**
 * {@link ValuePair} implementation that holds two strings.
 */
public final class KeyValuePair implements ValuePair {

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String getFirstValue() {
        // getFirstValue returns the value argument and getSecondValue returns the key argument, so
        // callers get them in that order.
        return value;
    }

    @Override
    public final String getSecondValue() {
        return key;
    }

    public final String key;
    public final String value;
}
