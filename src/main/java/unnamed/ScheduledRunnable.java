/*
 * Runs a task and then resubmits itself to the executor, so the task repeats until disposed. Two
 * atomic slots hold the future of the current run (foreground, set through setForeground) and of
 * the next resubmission (background, set by call). dispose swaps the shared CANCELLED sentinel
 * into both slots and cancels whatever was there. Any future stored after that point is cancelled
 * on arrival instead of saved. Cancellation interrupts unless the cancelling thread is the one
 * currently running the task.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable implements Callable, Disposable {
    /**
     * Sentinel marking a slot as disposed; it is only compared by identity and never run.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public final AtomicReference<Future<?>> background;
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> foreground;
    public final Runnable runnable;
    /**
     * Set only while the task body runs, so cancelling from inside the task passes false and does
     * not interrupt its own thread.
     */
    public Thread runner;

    public ScheduledRunnable(Runnable runnable, ExecutorService executor) {
        this.runnable = runnable;
        this.foreground = new AtomicReference<>();
        this.background = new AtomicReference<>();
        this.executor = executor;
    }

    public final void setForeground(Future<?> future) {
        AtomicReference<Future<?>> atomicReference;
        Future<?> current;
        do {
            atomicReference = this.foreground;
            current = atomicReference.get();
            if (current == CANCELLED) {
                // The slot is already disposed, so the new future is cancelled immediately instead
                // of stored.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!atomicReference.compareAndSet(current, future));
    }

    @Override
    public Object call() {
        AtomicReference<Future<?>> atomicReference;
        Future<?> current;
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            // Cleared before resubmitting, so any cancel issued from this point passes true for
            // interruption.
            this.runner = null;
            Future<?> submit = this.executor.submit(this);
            do {
                atomicReference = this.background;
                current = atomicReference.get();
                if (current == CANCELLED) {
                    submit.cancel(this.runner != Thread.currentThread());
                    return null;
                }
            } while (!atomicReference.compareAndSet(current, submit));
            return null;
        } catch (Throwable th) {
            this.runner = null;
            ErrorReporter.reportError(th);
            // A failure is reported and rethrown; the task is not resubmitted after it.
            throw th;
        }
    }

    @Override
    public final void dispose() {
        AtomicReference<Future<?>> atomicReference = this.foreground;
        FutureTask<Void> futureTask = CANCELLED;
        Future foregroundFuture = atomicReference.getAndSet(futureTask);
        if (!(foregroundFuture == null || foregroundFuture == futureTask)) {
            foregroundFuture.cancel(this.runner != Thread.currentThread());
        }
        Future backgroundFuture = this.background.getAndSet(futureTask);
        if (backgroundFuture != null && backgroundFuture != futureTask) {
            backgroundFuture.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // dispose swaps CANCELLED into the foreground slot first.
        return this.foreground.get() == CANCELLED;
    }
}
