/*
 * Runs a Runnable on an executor and lets any thread dispose of it, keeping three atomic slots:
 * the completion callback, the Future the executor returned, and the thread running the task.
 * Sentinels in the future slot record completion or cancellation, so a Future handed over after
 * dispose is cancelled at once. Sentinels in the callback slot make the callback fire at most
 * once, whether run finishing or dispose reaches it first.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {

    /**
     * Sentinels are compared by identity. CALLBACK_CONSUMED and DONE guard the callback slot; DONE
     * and the two cancelled values guard the future slot.
     */
    public static final Object CALLBACK_CONSUMED = new Object();
    public static final Object CANCELLED = new Object();
    public static final Object CANCELLED_INTERRUPTED = new Object();
    public static final Object DONE = new Object();

    private static final int CALLBACK_IDX = 0;
    private static final int FUTURE_IDX = 1;
    private static final int RUNNING_THREAD_IDX = 2;

    public final Runnable runnable;

    public CancellableTask(Runnable runnable, DisposableContainer callback) {
        super(3);
        this.runnable = runnable;
        lazySet(CALLBACK_IDX, callback);
    }

    /**
     * Retries the compare-and-set until the future is stored. If run already finished, the future
     * is left alone; if dispose came first, it is cancelled with the interrupt choice dispose
     * made.
     */
    public void setFuture(Future<?> future) {
        for(;;) {
            Object a = get(FUTURE_IDX);
            if (a == DONE) {
                return;
            }
            if (a == CANCELLED) {
                future.cancel(false);
                return;
            }
            if (a == CANCELLED_INTERRUPTED) {
                future.cancel(true);
                return;
            }
            if (compareAndSet(FUTURE_IDX, a, future)) {
                return;
            }
        }
    }

    @Override public Object call() {
        run();
        return null;
    }

    // Disposed once the callback slot was claimed by dispose or by the finished run
    @Override
    public boolean isDisposed() {
        Object o = get(CALLBACK_IDX);
        return o == CALLBACK_CONSUMED || o == DONE;
    }

    @Override
    public void dispose() {

        for (;;) {
            Object o = get(FUTURE_IDX);
            if (o == DONE || o == CANCELLED || o == CANCELLED_INTERRUPTED) {
                break;
            }
            // A task that disposes itself from its own running thread isn't interrupted; disposal
            // from any other thread interrupts.
            boolean interrupt = get(RUNNING_THREAD_IDX) != Thread.currentThread();
            Object replace = interrupt ? CANCELLED_INTERRUPTED : CANCELLED;
            if (compareAndSet(FUTURE_IDX, o, replace)) {
                // A null slot means setFuture hasn't run yet. The sentinel left behind makes that
                // later call cancel the future.
                if (o != null) {
                    ((Future<?>)o).cancel(interrupt);
                }
                break;
            }
        }

        // The callback is claimed once by compare-and-set. If run already stored DONE there,
        // dispose does not call it again.
        for (;;) {
            Object o = get(CALLBACK_IDX);
            if (o == DONE || o == CALLBACK_CONSUMED || o == null) {
                break;
            }
            if (compareAndSet(CALLBACK_IDX, o, CALLBACK_CONSUMED)) {
                ((DisposableContainer) o).delete(this);
                break;
            }
        }
    }

    @Override
    public void run() {

        lazySet(RUNNING_THREAD_IDX, Thread.currentThread());
        try {
            runnable.run();
        } catch (Throwable error) {
            ErrorReporter.reportError(error);
            // The error is reported and then rethrown, so the executor still sees the failure.
            throw error;
        } finally {
            lazySet(RUNNING_THREAD_IDX, null);
            // The callback is swapped for DONE only if dispose hasn't consumed it. The null check
            // comes after the swap, so a task without a callback still records completion.
            Object callback = get(CALLBACK_IDX);
            if (callback != CALLBACK_CONSUMED && compareAndSet(CALLBACK_IDX, callback, DONE)
                    && callback != null) {
                ((DisposableContainer) callback).delete(this);
            }

            // The future slot becomes DONE unless dispose already cancelled it. A later setFuture
            // then ignores its future, and a later dispose skips the cancel.
            for (;;) {
                Object o = get(FUTURE_IDX);
                if (o == CANCELLED || o == CANCELLED_INTERRUPTED ||
                        compareAndSet(FUTURE_IDX, o, DONE)) {
                    break;
                }
            }
        }
    }
}
