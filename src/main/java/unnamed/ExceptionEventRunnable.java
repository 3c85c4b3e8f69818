/*
 * Runnable that records a captured throwable, with its thread and time, through the controller's
 * reporter under the label "error", unless controller.h() returns true. The time is sent in whole
 * seconds. Nothing is recorded when the controller gives no session id.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

public class ExceptionEventRunnable implements Runnable {
    public final i00 controller;
    public final Date timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public ExceptionEventRunnable(i00 controller, Date timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        if (!this.controller.h()) {
            long timestampInMillis = this.timestamp.getTime();
            // Integer division truncates; for example, 90500 ms becomes 90 s.
            timestampInMillis = timestampInMillis / 1000L;

            String sessionId = this.controller.f();
            if (sessionId == null) {
                // Only the debug-level check is made; no message is logged.
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                oa2 reporter = this.controller.m;
                Throwable throwable = this.throwable;
                Thread thread = this.thread;
                oa2 reporter1 = reporter;
                reporter.getClass();
                Log.isLoggable("FirebaseCrashlytics", 3);
                reporter1.c(throwable, thread, sessionId, "error", timestampInMillis, false);
            }
        }

    }
}
