/*
 * Stand-in for the module that ArrayDequeFactory is built from (a copy of a library internal that
 * no file holds); the factory keeps nothing of it.
 */
package unnamed;

public class nx {
}
