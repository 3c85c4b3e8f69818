/*
 * Reads the current value of one settings flag.
 */
package unnamed;

public interface FlagReader {
    Object getFlagValue();
}
