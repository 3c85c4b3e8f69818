/*
 * Process-wide holder of a FeatureConfig that is built from FeatureConfigSupplier on first request
 * and then reused. get returns that cached config, and isEnabled reads its flag through INSTANCE.
 */
package unnamed;

public final class FeatureFlags implements Supplier {
    public static FeatureFlags INSTANCE = new FeatureFlags();
    public final Supplier<FeatureConfig> supplier;

    @Override
    public final Object get() {
        return (FeatureConfig) this.supplier.get();
    }

    public FeatureFlags() {
        FeatureConfigSupplier source = new FeatureConfigSupplier();
        com.google.android.gms.internal.measurement.i0 supplier = new com.google.android.gms.internal.measurement.i0<>(source);
        // memoize runs the wrapped supplier once, so every later get returns that same config.
        this.supplier = Suppliers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((FeatureConfig) INSTANCE.get()).isEnabled();
    }
}
