/*
 * Process-wide singleton Supplier whose create forwards to a provider made by
 * SupplierWrappers.wrap around an i0 holding a new PrimaryDataImpl.
 */
package unnamed;

import com.google.android.gms.internal.measurement.i0;

public final class PrimaryDataSupplier implements Supplier {
    public static PrimaryDataSupplier instance = new PrimaryDataSupplier();
    public final Supplier<PrimaryData> provider = SupplierWrappers.wrap(new i0<>(new PrimaryDataImpl()));

    @Override
    public final Object create() {
        return provider.create();
    }
}
