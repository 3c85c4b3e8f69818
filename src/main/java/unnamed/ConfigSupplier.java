/*
 * Singleton Supplier that returns the value of the config flags produced by ConfigFlagsSupplier.
 */
package unnamed;

public final class ConfigSupplier implements Supplier {

    public static final Supplier instance = new ConfigSupplier();

    @Override
    public final Object getValue() {
        ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
        return ((ConfigFlags) ConfigFlagsSupplier.INSTANCE.getValue()).value();
    }
}
