/*
 * Singleton provider that, on every call, fetches the current FlagSource from
 * FeatureFlags.supplier and returns its read value.
 */
package unnamed;

public final class ConfigProvider2 implements ValueProvider2 {

    public static final ValueProvider2 instance = new ConfigProvider2();

    @Override
    public final Object getValue() {
        ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
        Object obj = FeatureFlags.supplier.getValue();
        return ((FlagSource) obj).readValue();
    }
}
