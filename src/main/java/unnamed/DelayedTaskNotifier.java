/*
 * Hands a completed task to a resolver once both are present. Before resolving, it clears its
 * entry in the shared PENDING_TASKS map and any queued main-thread run of itself, while run() on
 * its own only removes the entry. The map and the id counter are static and shared by every
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

public final class DelayedTaskNotifier<TResult extends TaskResult> implements em1<TResult>, Runnable {
    public static final Handler MAIN_HANDLER = new MainThreadHandler(Looper.getMainLooper());

    public static final SparseArray<DelayedTaskNotifier<?>> PENDING_TASKS = new SparseArray<>(2);
    public static final AtomicInteger ID_GENERATOR = new AtomicInteger();

    public Task2<TResult> taskSource;
    public TaskResolver resolver;
    public int taskId;

    public final void notifyIfReady() {
        if (taskSource != null && resolver != null) {
            PENDING_TASKS.delete(taskId);
            // removeCallbacks drops any posted run() of this instance, so it cannot fire after the
            // task has been resolved.
            MAIN_HANDLER.removeCallbacks(this);
            if (resolver != null) {
                resolver.resolve(taskSource);
            }
        }
    }

    @Override
    public final void g(Task2<TResult> completedTaskSource) {
        this.taskSource = completedTaskSource;
        notifyIfReady();
    }

    @Override
    public final void run() {
        PENDING_TASKS.delete(taskId);
    }
}
