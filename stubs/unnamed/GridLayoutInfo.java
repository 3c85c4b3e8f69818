/*
 * Stand-in for the layout that GridSpec keeps (a copy of a library internal that no file
 * holds); GridSpec uses the type only.
 */
package unnamed;

public class GridLayoutInfo {
}
