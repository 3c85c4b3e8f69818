/*
 * Holds the outcome of a one-shot task: either a result or an exception, set exactly once under
 * lock. Both setters mark the task complete inside the lock and then call listeners.b(this)
 * outside it. getResult and isSuccessful read the same guarded state, and notifyCompletion lets
 * callers fire the listeners again only after completion.
 */
package unnamed;

import com.google.android.play.core.tasks.RuntimeExecutionException;

public final class ResultTask<ResultT> {
    public final Object lock;
    public final d42 listeners;
    public ResultT result;
    public Exception exception;
    public boolean complete;

    public ResultTask() {
        this.lock = new Object();
        this.listeners = new d42(1);
    }

    public final void setResult(ResultT result) {
        synchronized (this.lock) {
            if (this.complete) {
                // A second completion attempt, whether result or exception, throws instead of
                // overwriting the first outcome.
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.b(this);
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.b(this);
    }

    public final ResultT getResult() {
        Object object = this.lock;
        synchronized (object) {
            if (this.complete) {
                Exception exception = this.exception;
                if (exception != null) {
                    // A stored failure is rethrown wrapped in RuntimeExecutionException rather
                    // than returned.
                    throw new RuntimeExecutionException(exception);
                }
                return this.result;
            } else {
                // Calling getResult before either setter has run throws.
                throw new IllegalStateException("Task is not yet complete");
            }
        }
    }

    /**
     * Returns silently if the task has not completed; otherwise the listeners are run again with
     * this task.
     */
    public final void notifyCompletion() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.b(this);
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }
}
