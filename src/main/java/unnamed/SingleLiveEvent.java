/*
 * LiveData that keeps its observers in its own set and registers a single forwarding observer with
 * the parent in their place. The forwarding observer is built with this object. setValue raises
 * the dispatched flag before the parent delivers the value.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean dispatched = new AtomicBoolean(false);
    public final Set<Observer<? super T>> observers = new LinkedHashSet();
    // Hands a value to the tracked observers only when setValue raised the flag, once per value.
    public final Observer<T> forwardingObserver = value -> {
        if (this.dispatched.compareAndSet(true, false)) {
            for (Observer<? super T> observer : this.observers) {
                observer.onChanged(value);
            }
        }
    };

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The set is linked, so observers keep their insertion order and adding one twice has no
        // effect.
        this.observers.add(observer);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.observers.remove(observer);
            }
        });
        // The forwarding observer is registered only while nothing is registered yet
        if (!hasObservers()) {
            super.observe(owner, this.forwardingObserver);
        }
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Observers added through observe are never registered with the parent directly; for them,
        // the parent call finds nothing to remove.
        this.observers.remove(observer);
        super.removeObserver(observer);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Every tracked observer is cleared, even ones added under another owner, while the parent
        // removes only those bound to owner.
        this.observers.clear();
        super.removeObservers(owner);
    }

    @Override
    public void setValue(T t) {
        // The flag is set first because the parent notifies observers synchronously within
        // setValue.
        this.dispatched.set(true);
        super.setValue(t);
    }
}
