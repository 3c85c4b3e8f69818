/*
 * Shared Supplier whose get delegates to the result of Memoizer.memoize, built around an
 * EventSourceFactory in the constructor, and casts it to EventSource.
 */
package unnamed;

public final class EventSupplier implements Supplier {
    public static EventSupplier INSTANCE = new EventSupplier();

    public final Supplier<EventSource> delegate;

    public EventSupplier() {
        EventSourceFactory factory = new EventSourceFactory();
        com.google.android.gms.internal.measurement.i0 wrapped = new com.google.android.gms.internal.measurement.i0<>(factory);
        this.delegate = Memoizer.memoize(wrapped);
    }

    @Override
    public final Object get() {
        return (EventSource) this.delegate.get();
    }
}
