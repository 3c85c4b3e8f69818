/*
 * Stand-in for the Crashlytics task that records a non-fatal exception: keeps it in the
 * controller's reports with its time, thread and the custom keys set at that moment, and logs it.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

public final class NonFatalExceptionTask implements Runnable {
    public final CrashController controller;
    public final Date date;
    public final Throwable exception;
    public final Thread thread;

    public NonFatalExceptionTask(CrashController controller, Date date, Throwable exception, Thread thread) {
        this.controller = controller;
        this.date = date;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public void run() {
        this.controller.reports.add(new CrashController.Report(this.date, this.thread.getName(), this.exception,
                this.controller.userMetadata.customKeys));
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded on thread " + this.thread.getName(), this.exception);
    }
}
