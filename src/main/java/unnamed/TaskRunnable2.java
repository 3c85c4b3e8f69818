/*
 * When run, passes its stored owner and callback to the static TaskExecutor.dispatch, so the
 * dispatch happens on whatever thread runs it.
 */
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

/**
 * Hands a {@link TaskCallback} to its {@link TaskExecutor}.
 */
public class TaskRunnable2 implements Runnable {
    public final TaskCallback callback;
    public final TaskExecutor owner;

    public TaskRunnable2(TaskExecutor owner, TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        TaskExecutor.dispatch(this.owner, this.callback);
    }
}
