/*
 * Supplies the ConfigInt value held by GoogleServiceHolder2 as an Integer, narrowed with an int
 * cast.
 */
package unnamed;

public final class IntValueSupplier implements Supplier {
    public static final Supplier instance = new IntValueSupplier();

    @Override
    public final Object getValue() {
        ContextHolder2 contextHolder2 = AnalyticsFlags.contextHolder;
        return Integer.valueOf((int) ((ConfigInt) GoogleServiceHolder2.INSTANCE.getValue()).value());
    }
}
