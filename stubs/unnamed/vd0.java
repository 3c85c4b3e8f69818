/*
 * Stand-in for a type that StatusSnapshot names (a copy of a library internal that no file
 * holds); StatusSnapshot uses the type only.
 */
package unnamed;

public class vd0 {
}
