/*
 * Creates daemon worker threads numbered from a counter supplied by the caller. Being daemons,
 * they never keep the JVM from exiting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory which creates daemon threads named `"CommonPool-worker-$n"`,
 * where `n` is a sequentially increasing number.
 */
public final class CommonPoolThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger counter = this.counter;
        // incrementAndGet numbers threads atomically, so a counter at 0 names the first thread
        // CommonPool-worker-1.
        Thread thread = new Thread(runnable, Intrinsics.stringPlus("CommonPool-worker-", Integer.valueOf(counter.incrementAndGet())));
        thread.setDaemon(true);
        return thread;
    }

    public CommonPoolThreadFactory(AtomicInteger counter) {
        this.counter = counter;
    }
}
