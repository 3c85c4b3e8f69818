/*
 * Offers two shared executors. The first posts each runnable to a Handler on the main looper, so
 * it runs later on the main thread in posting order. The second runs it at once on the calling
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {

    public static final Executor mainThreadExecutor;
    public static final Executor directExecutor;

    static {
        mainThreadExecutor = new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(final Runnable runnable) {
                this.handler.post(runnable);
            }
        };
        directExecutor = new Executor() {
            @Override
            public void execute(final Runnable runnable) {
                runnable.run();
            }
        };
    }
}
