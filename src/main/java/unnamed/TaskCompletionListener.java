/*
 * Callback that receives a Task2 once it completes, typed by the task's result.
 */
package unnamed;

public interface TaskCompletionListener<TResult> {
    void onComplete(Task2<TResult> task);
}
