/*
 * Wraps one fixed value, which get returns directly and which every subscriber receives through a
 * ScalarDisposable.
 */
package unnamed;

/**
 * A source that emits a single constant value to each observer.
 */
public final class SingleValueSource<T> extends ReadOnlyProgress<T> implements ScalarSupplier {
    public final T value;
    public SingleValueSource(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ScalarDisposable sd = new ScalarDisposable<T>(observer, value);
        // The observer receives its disposable before run delivers the value.
        observer.onSubscribe(sd);
        sd.run();
    }
}
