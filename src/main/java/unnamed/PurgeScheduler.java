/*
 * Sets up periodic cleanup of scheduled executors. The static initializer reads two system
 * properties. When purging is enabled, it starts one shared single-thread scheduler that runs
 * PurgeTask every PURGE_PERIOD_SECONDS. Executors created through createPurgeableExecutor are
 * registered, so the task purges them, or forgets them once they are shut down.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PurgeScheduler {
    public static final AtomicReference<ScheduledExecutorService> SCHEDULER_REF;
    public static final Map<ScheduledThreadPoolExecutor, Object> PURGE_REGISTRY;

    public static final boolean PURGE_ENABLED;

    public static final int PURGE_PERIOD_SECONDS;

    static {
        ScheduledExecutorService current;
        SCHEDULER_REF = new AtomicReference<>();
        PURGE_REGISTRY = new ConcurrentHashMap<>();
        boolean enabled = true;
        try {
            boolean purge;
            String val = System.getProperty("rx3.purge-enabled");
            if (val != null) {
                // Once the property is set, only the exact string "true" keeps purging on;
                // "false", "TRUE" or any other value disables it, and an absent property means
                // enabled.
                purge = "true".equals(val);
            } else {
                purge = true;
            }
            enabled = purge;
        } catch (Throwable th) {
            Coroutines.throwIfFatal(th);
        }
        PURGE_ENABLED = enabled;
        // Default period of one second; a value that fails to parse goes to
        // Coroutines.throwIfFatal, and if that returns, the default stays.
        int period = 1;
        if (enabled) {
            try {
                String val = System.getProperty("rx3.purge-period-seconds");
                if (val != null) {
                    period = Integer.parseInt(val);
                }
            } catch (Throwable th) {
                Coroutines.throwIfFatal(th);
            }
        }
        PURGE_PERIOD_SECONDS = period;
        if (PURGE_ENABLED) {
            // Compare-and-set loop: if another scheduler was installed first, the freshly built
            // one is shut down and the loop re-reads and keeps the winner, so at most one purge
            // scheduler stays running.
            do {
                current = SCHEDULER_REF.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService forePurgeService = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                if (SCHEDULER_REF.compareAndSet(null, forePurgeService)) {
                    forePurgeService.scheduleAtFixedRate(new PurgeTask(), (long) PURGE_PERIOD_SECONDS, (long) PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                    break;
                }
                forePurgeService.shutdownNow();
            } while (current == null);
        }
    }

    public static ScheduledExecutorService createPurgeableExecutor(ThreadFactory factory) {
        ScheduledExecutorService newService = Executors.newScheduledThreadPool(1, factory);
        // Registration happens only when purging is on; the map value is the executor itself, and
        // the key set is what PurgeTask walks.
        if (PURGE_ENABLED && (newService instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor stex = ((ScheduledThreadPoolExecutor) newService);
            PURGE_REGISTRY.put(stex, newService);
        }

        return newService;
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Iterates over a snapshot of the keys so entries can be removed inside the loop;
            // shut-down executors leave the registry, and live ones have cancelled tasks cleared
            // from their queues by purge().
            ArrayList<ScheduledThreadPoolExecutor> arrayList = new ArrayList<>(PURGE_REGISTRY.keySet());
            for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : arrayList) {
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    PURGE_REGISTRY.remove(scheduledThreadPoolExecutor);
                } else {
                    scheduledThreadPoolExecutor.purge();
                }
            }
        }
    }
}
