/*
 * Returns the config value of the AnalyticsFlags integer flag through Supplier. One shared
 * INSTANCE is used.
 */
package unnamed;

public final class ServiceSupplier2 implements Supplier {
    public static final Supplier INSTANCE = new ServiceSupplier2();

    @Override
    public final Object getValue() {
        // The unused read makes sure the holder class is initialized first.
        FlagRegistry registry = FlagRegistryHolder.REGISTRY;
        // Throws ClassCastException if the flag's value isn't a ConfigInt.
        return ((ConfigInt) AnalyticsFlags.INSTANCE.getValue()).getConfig();
    }
}
