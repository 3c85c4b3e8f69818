/*
 * Stand-in for the type that LocalStorage names (a copy of a library internal that no
 * file holds); LocalStorage uses the type only.
 */
package unnamed;

public class lh1 {
}
