/*
 * Stand-in for the Crashlytics worker's task wrapper: runs a report task on the worker's thread and
 * logs a failure instead of letting it stop the worker.
 */
package unnamed;

import android.util.Log;

public final class WorkerTask implements Runnable {
    public final BackgroundWorker worker;
    public final Runnable task;

    public WorkerTask(BackgroundWorker worker, Runnable task) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to execute task.", e);
        }
    }
}
