/*
 * Debounces an observable on a scheduler worker. Each onNext bumps a volatile sequence number and
 * schedules a DebounceEmitter carrying that number, disposing the previous emitter. An emitter
 * delivers its value only if its number still matches when it runs. Completion flushes the pending
 * value synchronously; an error drops it. The downstream is wrapped in SerializedObserver because
 * emitters fire on the worker thread while completion and errors arrive on the upstream thread.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.observers.SerializedObserver;

/**
 * Emits an item only if no other item follows it within the given timeout.
 */
public final class DebounceOperator<T> extends Observable<T> {

    /** The upstream whose items are debounced. */
    public final ObservableSource<T> source;

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public static final class DebounceSubscriber<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        /**
         * Volatile so an emitter running on the worker thread sees the newest sequence number
         * written by onNext.
         */
        public volatile long index;

        /**
         * Set by completion or error; later onNext calls are ignored, and later errors go to
         * ErrorReporter.
         */
        public boolean done;

        public Disposable upstreamDisposable;

        public Disposable timerDisposable;

        public DebounceSubscriber(Observer<? super T> actual,
                                  long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            final Disposable d = this.timerDisposable;
            if (d != null) {
                d.dispose();
            }
            // Disposing cancels the scheduled timer but leaves fired false, so run here still
            // emits the pending value before onComplete when its number is current.
            DebounceEmitter emitter = (DebounceEmitter) d;
            if (emitter != null) {
                emitter.run();
            }
            this.downstream.onComplete();
            this.worker.dispose();
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                ErrorReporter.reportError(e);
                return;
            }
            final Disposable d = this.timerDisposable;
            // Unlike completion, an error discards the pending value without emitting it.
            if (d != null) {
                d.dispose();
            }
            this.done = true;
            this.downstream.onError(e);
            this.worker.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            // Example with a 100 ms timeout: A arrives and gets number 1, and B arrives 50 ms
            // later and gets number 2. A's emitter is disposed and, if it still runs, fails the
            // number check, so only B is emitted, 100 ms after its arrival.
            final long idx = (this.index + 1L);
            this.index = idx;
            final Disposable d = this.timerDisposable;
            if (d != null) {
                d.dispose();
            }

            final DebounceEmitter<T> debounceEmitter = new DebounceEmitter<T>(t, idx, this);
            this.timerDisposable = debounceEmitter;
            // Stores the worker's scheduled task inside the emitter, so disposing the emitter also
            // cancels the timer.
            DisposableHelper.replace(debounceEmitter, this.worker.schedule(debounceEmitter, this.timeout, this.unit));
        }

        @Override
        public void dispose() {
            // Disposing the worker also drops any pending emitter task.
            this.upstreamDisposable.dispose();
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }
    }

    public static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {

        public final AtomicBoolean fired = new AtomicBoolean();
        public final T value;
        public final long time;
        public final DebounceSubscriber<T> parent;

        public DebounceEmitter(T value, long time, DebounceSubscriber<T> parent) {
            this.value = value;
            this.time = time;
            this.parent = parent;
        }

        @Override
        public void run() {
            // The compare-and-set lets run act at most once even when the timer and onComplete
            // both call it.
            if (this.fired.compareAndSet(false, true)) {
                final DebounceSubscriber<T> parent = this.parent;
                // Values superseded by a newer onNext fail this check and are silently dropped.
                if (this.time == parent.index) {
                    parent.downstream.onNext(this.value);
                    DisposableHelper.dispose(this);
                }
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

    public DebounceOperator(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own worker from the scheduler.
        source.subscribe(new DebounceSubscriber<>(new SerializedObserver<>(observer), this.delay, this.unit,
                this.scheduler.createWorker()));
    }
}
