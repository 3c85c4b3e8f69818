/*
 * Returns the value of the ServiceProvider that ServiceSupplier supplies, touching AnalyticsFlags
 * first. The cast fails if ServiceSupplier yields another type.
 */
package unnamed;

public final class ServiceValueSupplier implements ValueProvider2 {

    public static final ValueProvider2 INSTANCE = new ServiceValueSupplier();

    @Override
    public final Object getValue() {
        // reading the field makes sure AnalyticsFlags is initialized
        ContextHolder contextHolder = AnalyticsFlags.contextHolder;
        return ((ServiceProvider) ServiceSupplier.INSTANCE.getValue()).getValue();
    }
}
