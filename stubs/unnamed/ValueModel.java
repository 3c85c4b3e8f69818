/*
 * Stand-in for the value that ModelHolder2 holds (a copy of a library internal that no file
 * holds); ModelHolder2 uses the type only.
 */
package unnamed;

public class ValueModel {
}
