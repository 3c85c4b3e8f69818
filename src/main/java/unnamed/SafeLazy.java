/*
 * Computes a value on the first getValue and keeps it, without locks: a compare-and-set on field i
 * installs the first value computed. Threads that race before then may each run the initializer,
 * but all of them return the value that won.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    /**
     * Updater for the value field, used for the single compare-and-set from the uninitialized
     * marker.
     */
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "i");
    public volatile Function0<? extends T> initializer;
    // Holds the value; valueUpdater finds this field by its name
    public volatile Object i;

    public SafeLazy(Function0<? extends T> function0) {
        this.initializer = function0;
        this.i = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        Object value = this.i;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (value != uninitialized) {
            return (T) value;
        }
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            T newValue = function0.invoke();
            if (valueUpdater.compareAndSet(this, uninitialized, newValue)) {
                // Drops the initializer once its value is installed, so the function is no longer
                // held.
                this.initializer = null;
                return newValue;
            }
        }
        return (T) this.i;
    }

    @Override
    public boolean isInitialized() {
        return this.i != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        // Reading the string never starts initialization.
        return this.i != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
