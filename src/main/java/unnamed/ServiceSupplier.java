/*
 * Shared Supplier of ServiceState: the constructor memoizes a wrapped ServiceStateSupplier, get
 * casts the delegate's value, and the static isEnabled reads it through INSTANCE.
 */
package unnamed;

public final class ServiceSupplier implements Supplier {
    public static ServiceSupplier INSTANCE = new ServiceSupplier();

    public final Supplier<ServiceState> delegate;

    public ServiceSupplier() {
        ServiceStateSupplier stateSupplier = new ServiceStateSupplier();
        com.google.android.gms.internal.measurement.i0 wrapped = new com.google.android.gms.internal.measurement.i0<>(stateSupplier);
        this.delegate = Memoizer.memoize(wrapped);
    }

    public static boolean isEnabled() {
        return ((ServiceState) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (ServiceState) this.delegate.get();
    }
}
