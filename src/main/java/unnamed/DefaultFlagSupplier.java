/*
 * Supplies a flag value by reading isEnabled from the shared FeatureFlags instance; INSTANCE is
 * the one instance created here.
 */
package unnamed;

public final class DefaultFlagSupplier implements Supplier {

    public static final Supplier INSTANCE = new DefaultFlagSupplier();

    @Override
    public final Object getValue() {
        ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
        return ((FeatureFlags) FeatureFlagsSupplier.instance.getValue()).isEnabled();
    }
}
