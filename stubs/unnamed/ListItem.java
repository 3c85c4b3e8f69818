/*
 * Stand-in for the element type that ListTypeToken captures (a copy of a library internal that no file
 * holds); ListTypeToken uses the type only.
 */
package unnamed;

public class ListItem {
}
