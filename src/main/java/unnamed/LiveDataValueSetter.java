/*
 * Rx consumer that hands each value it receives to a LiveData: kind 0 sets it at once (the
 * subscription delivers on the main thread), any other kind posts it from a worker thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataValueSetter<T> implements Consumer<T> {
    public final MutableLiveData<T> target;
    public final int kind;

    public LiveDataValueSetter(MutableLiveData<T> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        if (this.kind == 0) {
            this.target.setValue(value);
        } else {
            this.target.postValue(value);
        }
    }
}
