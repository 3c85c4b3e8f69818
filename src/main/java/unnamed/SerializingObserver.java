/*
 * Wraps an observer so that onNext, onError and onComplete reach it one at a time, even when
 * callers race. The first caller to set emitting delivers directly. Callers arriving while it is
 * emitting store their notification in a LinkedArrayNode queue under the object lock and return.
 * The thread that delivered an onNext then drains the queue outside the lock until it finds it
 * empty. The volatile terminated flag lets late calls return without locking.
 */
package unnamed;

public final class SerializingObserver<T> implements Observer2<T>, Cancellable2 {
    public final Observer2<? super T> observer;
    public Cancellable2 upstream;
    /**
     * True while some thread owns delivery to the observer. It is guarded by the object lock.
     */
    public boolean emitting;
    /**
     * Once set, later onNext and onComplete calls are dropped, and later onError calls are only
     * reported.
     */
    public volatile boolean terminated;
    /**
     * Pending notifications, or null when nothing is waiting. The draining thread swaps it out
     * whole under the lock.
     */
    public LinkedArrayNode<Object> queue;
    public SerializingObserver(Observer2<? super T> actual) {
        observer = actual;
    }

    @Override
    public void onSubscribe(Cancellable2 d) {
        // When validate rejects d, nothing is stored and the observer is not told of a
        // subscription.
        if (!DisposableHelper.validate(upstream, d)) {
            return;
        }
        upstream = d;
        observer.onSubscribe(this);
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination cannot reach the observer, so they go to ErrorReporter instead.
        if (this.terminated) {
            ErrorReporter.reportError(t);
            return;
        }
        boolean skip;
        synchronized (this) {
            if (this.terminated) {
                skip = true;
            } else {
                if (this.emitting) {
                    this.terminated = true;
                    LinkedArrayNode<Object> q = this.queue;
                    if (q == null) {
                        q = new LinkedArrayNode<Object>(4);
                        this.queue = q;
                    }
                    // the error takes the first slot of the queue
                    Object obj = NotificationLite.error(t);
                    // Slot 0 is read first when the queue is drained, so the error comes before
                    // anything else queued.
                    q.head[0] = obj;
                    return;
                }
                this.terminated = true;
                // emitting is left true after a direct terminal delivery, so no later call can
                // start delivering.
                this.emitting = true;
                skip = false;
            }
        }

        if (skip) {
            ErrorReporter.reportError(t);
        } else {
            this.observer.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // When another thread is emitting, completion is appended behind the items already
            // queued.
            if (this.emitting) {
                LinkedArrayNode<Object> q = this.queue;
                if (q == null) {
                    q = new LinkedArrayNode<Object>(4);
                    this.queue = q;
                }
                Object obj = NotificationLite.complete();
                q.add(obj);
                return;
            }
            this.terminated = true;
            this.emitting = true;
        }
        this.observer.onComplete();
    }

    @Override
    public void onNext(T t) {
        if (this.terminated) {
            return;
        }

        if (t == null) {
            // A null item cancels upstream and is turned into an error delivered through onError.
            this.upstream.dispose();
            onError(ExceptionFactory.nullPointer("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                LinkedArrayNode<Object> q = this.queue;
                if (q == null) {
                    q = new LinkedArrayNode<Object>(4);
                    this.queue = q;
                }
                Object obj = NotificationLite.next(t);
                q.add(obj);
                return;
            }
            this.emitting = true;
        }

        this.observer.onNext(t);

        // drain the events queued while emitting
        for (; ; ) {
            LinkedArrayNode<Object> q;
            synchronized (this) {
                // Items queued during delivery are drained here. Emitting is cleared only inside
                // the lock, at the moment the queue is seen empty, so a concurrent caller either
                // queues or delivers but never both.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            Observer2<? super T> downstream = observer;
            Object[] array = q.head;

            boolean quit = false;

            // each chunk holds four items; slot 4 links to the next chunk
            while (array != null) {
                for (int i = 0; i < 4; i++) {
                    Object o = array[i];
                    if (o == null) {
                        break;
                    }

                    // When acceptFull returns true the drain stops for good and emitting stays
                    // set.
                    if (NotificationLite.acceptFull(o, downstream)) {
                        quit = true;
                        break;
                    }
                }

                if (quit) {
                    break;
                }

                array = (Object[]) array[4];
            }
            if (quit) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // Marking terminated first makes signals arriving after dispose be ignored.
        this.terminated = true;
        this.upstream.dispose();
    }
}
