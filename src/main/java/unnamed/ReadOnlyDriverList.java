/*
 * A value that changes over time: read its current value with getValue, or subscribe to get the
 * current value first and then every later one. The services hand these out read-only; the
 * writable kind is MutableDriverList.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public abstract class ReadOnlyDriverList<T> extends Observable<T> {

    public abstract T getValue();

    public Observable<T> stream() {
        return this;
    }
}
