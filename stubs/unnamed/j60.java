/*
 * Stand-in for the type that TaskListener names (a copy of a library internal that no
 * file holds); TaskListener uses the type only.
 */
package unnamed;

public interface j60 {
}
