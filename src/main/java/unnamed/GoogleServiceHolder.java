/*
 * Keeps one shared instance that wraps a MeasurementConfigImpl in an i0 and then in
 * SupplierUtil.wrap. get returns whatever that supplier yields, typed as MeasurementConfig.
 */
package unnamed;

public final class GoogleServiceHolder implements ValueSupplier {
    public static GoogleServiceHolder instance = new GoogleServiceHolder();

    public final ValueSupplier<MeasurementConfig> supplier;

    public GoogleServiceHolder() {
        MeasurementConfigImpl config = new MeasurementConfigImpl();
        com.google.android.gms.internal.measurement.i0 wrapper = new com.google.android.gms.internal.measurement.i0<>(config);
        supplier = SupplierUtil.wrap(wrapper);
    }

    @Override
    public final Object get() {
        return (MeasurementConfig) supplier.get();
    }
}
