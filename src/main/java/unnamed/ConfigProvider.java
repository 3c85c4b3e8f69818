/*
 * A singleton Supplier that returns the config from the current ConfigFlags each time it is
 * called.
 */
package unnamed;

public final class ConfigProvider implements Supplier {

    public final static Supplier INSTANCE = new ConfigProvider();

    @Override
    public final Object getValue() {
        FlagStore flagStore = MeasurementFlags.store;
        // The holder's supplier is read on every call, so the result is never cached here.
        return ((ConfigFlags) ConfigFlagsHolder.supplier.getValue()).getConfig();
    }
}
