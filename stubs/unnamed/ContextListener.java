/*
 * Stand-in for the listener type that ContextListeners keeps in its set (a copy of a library
 * internal that no file holds); the set uses the type only.
 */
package unnamed;

public interface ContextListener {
}
