/*
 * Stand-in for the type that ConfigHolder names (a copy of a library internal that no
 * file holds); ConfigHolder uses the type only.
 */
package unnamed;

public class ry0 {
}
