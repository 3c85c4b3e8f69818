/*
 * Stand-in for the type that ip0 and wp0 (the base of the function interfaces) names (a copy of a library internal that no
 * file holds); ip0 uses the type only.
 */
package unnamed;

public interface sp0<R> {
}
