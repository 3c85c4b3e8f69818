/*
 * Keeps one shared instance that wraps a MeasurementFeaturesImpl in an i0 and then in
 * SupplierUtil.wrap. get returns whatever that supplier yields, typed as MeasurementFeatures.
 */
package unnamed;

public final class GoogleServiceHolder2 implements ValueSupplier {
    public static GoogleServiceHolder2 instance = new GoogleServiceHolder2();

    public final ValueSupplier<MeasurementFeatures> supplier;

    public GoogleServiceHolder2() {
        MeasurementFeaturesImpl features = new MeasurementFeaturesImpl();
        com.google.android.gms.internal.measurement.i0 wrapper = new com.google.android.gms.internal.measurement.i0<>(features);
        supplier = SupplierUtil.wrap(wrapper);
    }

    @Override
    public final Object get() {
        return (MeasurementFeatures) supplier.get();
    }
}
