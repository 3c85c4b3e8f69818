/*
 * Exposes two string values through separate getters for the first and the second.
 */
package unnamed;

public interface ValuePair {
    String getFirstValue();
    String getSecondValue();
}
