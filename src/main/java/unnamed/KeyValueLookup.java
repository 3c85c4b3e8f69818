/*
 * Contract that returns the value stored under a string key.
 */
package unnamed;

/**
 * Looks up the value associated with a key.
 */
public interface KeyValueLookup {
    Object lookup(String key);
}
