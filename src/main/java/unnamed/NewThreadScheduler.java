/*
 * Scheduler whose workers all share one thread factory, created when the class loads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory NEW_THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        super();

        ThreadFactory threadFactory0 = NEW_THREAD_FACTORY;
        this.threadFactory = threadFactory0;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call builds a new NewThreadWorker around the shared factory.
        return new NewThreadWorker(this.threadFactory);
    }

    static {
        // Thread priority comes from the rx3.newthread-priority property, clamped to 1..10 with a
        // default of 5. For example, 20 gives 10 and 0 gives 1.
        NEW_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler",
                Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue())));
    }
}
