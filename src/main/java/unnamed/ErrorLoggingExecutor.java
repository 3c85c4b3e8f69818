/*
 * Wraps each submitted task so that an Exception escaping it is logged instead of reaching the
 * delegate's worker thread. Scheduling, threading and ordering come entirely from the delegate,
 * which only ever receives LoggingRunnable wrappers.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Executor that wraps every submitted Runnable in another Runnable which runs it on the
 * delegate and logs any Exception it throws instead of letting it propagate.
 */
public class ErrorLoggingExecutor implements Executor {

    public final Executor delegate;

    public ErrorLoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        // A new wrapper is built on every call, so submitting the same command twice runs it
        // twice, and each run is guarded separately.
        delegate.execute(new LoggingRunnable(command));
    }

    public static class LoggingRunnable implements Runnable {

        public final Runnable runnable;

        public LoggingRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                runnable.run();
            } catch (Exception ex) {
                // Only Exception is caught here, so an Error thrown by the task still propagates
                // to the delegate's thread.
                RequireNonNull.log("Executor", "Background execution failure.", ex);
            }
        }
    }
}
