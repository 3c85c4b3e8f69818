/*
 * Wraps a ValueHolder so its value is computed at most once and then shared. get uses
 * double-checked locking on the volatile instance field and calls the wrapped provider under this
 * object's monitor. It then stores the result and drops the provider so the provider can be
 * collected.
 */
package unnamed;

public final class SingletonProvider<T> implements ValueHolder<T> {
    /**
     * Sentinel meaning no value yet; it is distinct from null, so a provider that returns null is
     * still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ValueHolder<T> provider;

    public volatile Object instance = UNINITIALIZED;

    public SingletonProvider(ValueHolder<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        Object value = this.instance;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.instance;
                if (value == UNINITIALIZED) {
                    value = this.provider.get();
                    // If provider.get() re-entered get() on this thread (the monitor is
                    // reentrant), instance already holds the inner result; resolveResult throws
                    // when the two differ, so a circular dependency fails instead of yielding two
                    // objects.
                    resolveResult(this.instance, value);
                    this.instance = value;
                    this.provider = null;
                }
            }
        }
        return (T) value;
    }

    public static Object resolveResult(Object current, Object result) {
        if (current != UNINITIALIZED) {
            if (current != result) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning " + "different results: " + current + " & " + result + ". This is likely due to a " + "circular dependency.");
            }
            return result;
        }
        return result;
    }
}
