/*
 * Builds a background executor whose threads come from NamedThreadFactory with the name
 * firebase-iid-executor.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {
    public static final int INITIAL_VALUE = 0;

    public static ExecutorService createIidExecutor() {
        // With an unbounded LinkedBlockingQueue the pool never grows past one thread, so tasks run
        // one at a time in submission order. A core size of 0 lets that thread exit after 30 idle
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0,
                1, // Maximum size of thread pool
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new NamedThreadFactory("firebase-iid-executor")
        );
        return threadPoolExecutor;
    }
}
