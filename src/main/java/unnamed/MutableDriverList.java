/*
 * The writable ReadOnlyDriverList: holds a value, set replaces it and tells every subscriber.
 * Subscribers get the value held when they subscribe, then each later one. Like every rx stream
 * it carries no null values: a null initial value leaves it empty.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class MutableDriverList<T> extends ReadOnlyDriverList<T> {
    private final BehaviorSubject<T> subject;

    /** A null initial value (a setting never stored) starts empty, as the no-argument form. */
    public MutableDriverList(T initialValue) {
        this.subject = initialValue == null ? BehaviorSubject.create() : BehaviorSubject.createDefault(initialValue);
    }

    /** Starts empty: subscribers get nothing until the first set. */
    public MutableDriverList() {
        this.subject = BehaviorSubject.create();
    }

    @Override
    public T getValue() {
        return this.subject.getValue();
    }

    public T value() {
        return this.subject.getValue();
    }

    public void set(T value) {
        this.subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.subject.subscribe(observer);
    }
}
