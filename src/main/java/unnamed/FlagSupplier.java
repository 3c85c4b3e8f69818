package unnamed;

public final class FlagSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new FlagSupplier();

    @Override
    public final Object getValue() {
        ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
        return ((FlagSet) FlagRegistry.supplier.getValue()).getFlagValue();
    }
}
