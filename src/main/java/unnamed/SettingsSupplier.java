package unnamed;

public final class SettingsSupplier implements Supplier {

    public static final Supplier instance = new SettingsSupplier();

    @Override
    public final Object getValue() {
        ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
        return ((SettingsFlags) FlagsRegistry.INSTANCE.getValue()).value();
    }
}
