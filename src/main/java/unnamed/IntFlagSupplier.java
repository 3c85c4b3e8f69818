/*
 * A singleton supplier that reads the ConfigInt from GoogleServiceHolder2 and returns its value as
 * a boxed int; any other value type throws ClassCastException.
 */
package unnamed;

public final class IntFlagSupplier implements Supplier {

    public static final Supplier INSTANCE;

    @Override
    public final Object getValue() {
        // reading the field initializes the flags class first
        final ContextHolder2 holder
                = AnalyticsFlags.contextHolder;

        final Object o
                = GoogleServiceHolder2.INSTANCE.getValue();

        final ConfigInt config
                = (ConfigInt) o;

        return (int) config.value();
    }

    static {
        final IntFlagSupplier supplier = new IntFlagSupplier();
        INSTANCE = supplier;
    }
}
