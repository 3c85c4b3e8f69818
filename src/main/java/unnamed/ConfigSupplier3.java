/*
 * Shared provider that returns readValue() of the ConfigInt held by GoogleServiceHolder2.INSTANCE.
 * The cast throws if that holder supplies any other type.
 */
package unnamed;

public final class ConfigSupplier3 implements ValueProvider2 {

    public static final ValueProvider2 instance = new ConfigSupplier3();

    @Override
    public final Object getValue() {
        ContextHolder2 holder = AnalyticsFlags.contextHolder;
        return ((ConfigInt) GoogleServiceHolder2.INSTANCE.get()).readValue();
    }
}
