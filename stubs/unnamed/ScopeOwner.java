/*
 * Stand-in for the sink that BaseScope is built with (a copy of a library internal that no file
 * holds); BaseScope uses the type only.
 */
package unnamed;

public interface ScopeOwner {
}
