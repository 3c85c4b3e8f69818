/*
 * Stand-in for the project's copy of the Play services Task that the completion listeners
 * (OnCompleteListener, TaskCompletionListener) are handed; they use the type only.
 */
package unnamed;

public abstract class Task2<TResult> {

    // The copy's names: o is whether the task finished with a result rather than a failure or a
    // cancellation (Task.isSuccessful), k the result of a task that finished so (Task.getResult).
    public abstract boolean o();

    public abstract TResult k();
}
