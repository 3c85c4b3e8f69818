/*
 * Stand-in for the continuation type of the project's Play services task copy that
 * NoOpResultHandler implements: no file holds it; it declares getResult.
 */
package unnamed;

public interface TaskContinuation {
    Object getResult(Task2 task);
}
