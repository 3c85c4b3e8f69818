/*
 * Stand-in for a type that MapViewDelegate names (a copy of a library internal that no file
 * holds); MapViewDelegate uses the type only.
 */
package unnamed;

public interface ib3 {
}
