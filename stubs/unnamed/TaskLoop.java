/*
 * Stand-in for the base class of ThreadedTask (a copy of a library internal that no file holds);
 * ThreadedTask declares its own worker-thread accessor and uses nothing of it.
 */
package unnamed;

public abstract class TaskLoop {
}
