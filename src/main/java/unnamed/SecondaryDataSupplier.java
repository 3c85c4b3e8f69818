/*
 * Process-wide singleton Supplier whose create forwards to a provider made by
 * SupplierWrappers.wrap around an i0 holding a new SecondaryDataImpl; one provider per instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.i0;

public final class SecondaryDataSupplier implements Supplier {
    public static SecondaryDataSupplier instance = new SecondaryDataSupplier();
    public final Supplier<SecondaryData> provider = SupplierWrappers.wrap(new i0<>(new SecondaryDataImpl()));

    @Override
    public final Object create() {
        return provider.create();
    }
}
