/*
 * Stand-in for the per-thread event loop that ThreadSchedulers keeps (a copy of a coroutines
 * internal that no file holds); ThreadSchedulers uses the type only.
 */
package unnamed;

public abstract class ThreadLoop {
}
