/*
 * Singleton Supplier that reads the counter flags from their shared holder and returns the flag's
 * numeric value cast to int.
 */
package unnamed;

public final class CounterSupplier implements Supplier {

    public static final Supplier instance = new CounterSupplier();

    @Override
    public final Object getValue() {
        ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
        return (int) ((CounterFlags) GoogleServiceHolder2.INSTANCE.getValue()).numericValue();
    }
}
