/*
 * Each worker owns a priority queue ordered by due time and then by an increasing sequence number,
 * so tasks due at the same moment run in submission order. The first enqueue on a worker runs the
 * drain loop on the calling thread. Enqueues made while a drain is active only add to the queue,
 * and the wip counter makes the active loop pick them up. Delayed tasks are wrapped so they sleep
 * until due, and disposing a worker stops further tasks.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Schedules work on the current thread but does not execute immediately. Work
 * is put in a queue and executed after the current unit of work is complete.
 * The current thread is blocked while work is being executed.
 */
public final class TrampolineScheduler extends SchedulerBase {

    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    @Override
    public SchedulerBase.WorkerBase createWorker() {
        return new TrampolineScheduler.TrampolineWorker();
    }

    public static final class DelayedRunnable implements Runnable {

        public final TrampolineScheduler.TrampolineWorker worker;

        public final Runnable action;

        public final long execTime;

        public DelayedRunnable(Runnable action, TrampolineScheduler.TrampolineWorker worker, long execTime) {
            this.action = action;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Checked before and after sleeping, so disposal during the delay prevents the action.
            if (!worker.disposed) {

                // For example, a task due at now+500 ms that is reached 200 ms later sleeps 300
                // ms; a delay of zero or less runs the action at once.
                long delay = execTime - worker.now(TimeUnit.MILLISECONDS);
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        ErrorReporter.reportError(ex);
                        return;
                    }
                }

                if (!worker.disposed) {
                    action.run();
                }
            }
        }
    }

    public static final class TrampolineWorker extends SchedulerBase.WorkerBase {

        public final PriorityBlockingQueue<TrampolineScheduler.TimedRunnable> queue = new PriorityBlockingQueue<TrampolineScheduler.TimedRunnable>();
        /**
         * Count of enqueue requests not yet accounted for; only the caller that raises it from
         * zero runs the drain loop.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public volatile boolean disposed;

        /**
         * Gives each task a unique tie-breaker when due times are equal.
         */
        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public Cancellable2 schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Cancellable2 scheduleDelayed(Runnable run, long time, TimeUnit unit) {
            // The wrapper is queued under the same due time, so it is polled after tasks that are
            // due earlier.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(time);

            return enqueue(new TrampolineScheduler.DelayedRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        public Cancellable2 enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyCancellable.INSTANCE;
            }
            TrampolineScheduler.TimedRunnable timedRunnable = new TrampolineScheduler.TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // For example, the outer call sets wip to 1 and a running task enqueues twice, raising
            // it to 3. The next empty poll gives 3-1=2, so draining continues, and the following
            // empty poll gives 2-2=0, which ends the loop.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    // Disposal during draining discards every task still queued.
                    if (disposed) {
                        queue.clear();
                        return EmptyCancellable.INSTANCE;
                    }

                    TrampolineScheduler.TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyCancellable.INSTANCE;
                        }
                        continue;
                    }
                    // Skips tasks that were cancelled through their handle.
                    if (!polled.disposed) {
                        polled.run.run();
                    }
                }
            }
            // Reached only when another call is already draining; the draining caller always
            // receives EmptyCancellable instead.
            return io.reactivex.rxjava3.disposables.a.a(new TrampolineScheduler.TrampolineWorker.RemoveTask(timedRunnable));
        }

        public final class RemoveTask implements Runnable {
            public final TrampolineScheduler.TimedRunnable task;

            public RemoveTask(TrampolineScheduler.TimedRunnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                // The flag makes the drain loop skip the task even if removal finds it no longer
                // queued.
                task.disposed = true;
                queue.remove(task);
            }
        }
    }

    public static final class TimedRunnable implements Comparable {
        public final Runnable run;
        public final long time;
        public final int count;
        public volatile boolean disposed;
        public TimedRunnable(Runnable run, Long time, int count) {
            this.run = run;
            this.time = time;
            this.count = count;
        }

        @Override
        public int compareTo(Object o) {
            TrampolineScheduler.TimedRunnable other = (TrampolineScheduler.TimedRunnable) o;
            int result = Long.compare(time, other.time);
            return result == 0 ? Integer.compare(count, other.count) : result;
        }
    }
}
