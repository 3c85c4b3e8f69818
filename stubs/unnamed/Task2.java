/*
 * Stand-in for the project's copy of the Play services Task that the completion listeners
 * (OnCompleteListener, TaskCompletionListener) are handed; they use the type only.
 */
package unnamed;

public abstract class Task2<TResult> {
}
