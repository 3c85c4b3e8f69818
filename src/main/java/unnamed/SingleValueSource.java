/*
 * Wraps one fixed value, which get returns directly and which every subscriber receives through a
 * ScalarDisposable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.fuseable.ScalarSupplier;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

/**
 * A source that emits a single constant value to each observer.
 */
public final class SingleValueSource<T> extends Observable<T> implements ScalarSupplier {
    public final T value;
    public SingleValueSource(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ScalarDisposable sd = new ScalarDisposable<T>(observer, value);
        // The observer receives its disposable before run delivers the value.
        observer.onSubscribe(sd);
        sd.run();
    }
}
