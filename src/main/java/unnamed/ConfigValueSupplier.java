/*
 * Returns the value of the ConfigProvider that ConfigSupplier supplies, touching AnalyticsFlags
 * first. The cast fails if ConfigSupplier yields another type.
 */
package unnamed;

public final class ConfigValueSupplier implements ValueProvider2 {

    public static final ValueProvider2 INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object getValue() {
        // reading the field makes sure AnalyticsFlags is initialized
        ContextHolder contextHolder = AnalyticsFlags.contextHolder;
        return ((ConfigProvider) ConfigSupplier.INSTANCE.getValue()).getValue();
    }
}
