/*
 * Stand-in for the loader type that Converter returns (a copy of a library internal that no file
 * holds); Converter uses the type only.
 */
package unnamed;

public interface DataLoader<T, Y> {
}
