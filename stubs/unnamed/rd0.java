/*
 * Stand-in for the type that ResultCallback9 names (a copy of a library internal that no
 * file holds); ResultCallback9 uses the type only.
 */
package unnamed;

public class rd0<T> {
}
