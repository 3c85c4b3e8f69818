/*
 * Stand-in for the type that ServiceLocator names (a copy of a library internal that no
 * file holds); ServiceLocator uses the type only.
 */
package unnamed;

public interface tz1<T> {
}
