/*
 * Stand-in for the interface that NestedScrollCallbacks extends (a copy of a library internal
 * that no file holds); NestedScrollCallbacks declares its own methods.
 */
package unnamed;

public interface ScrollParent {
}
