/*
 * Stand-in for the type that SafeReference names (a copy of a library internal that no
 * file holds); SafeReference uses the type only.
 */
package unnamed;

public class sw {
}
