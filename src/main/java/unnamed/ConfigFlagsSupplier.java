/*
 * Shared singleton supplier that returns the flag from the configuration supplied by
 * FlagConfigSupplier, read again on every call.
 */
package unnamed;

public final class ConfigFlagsSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConfigFlagsSupplier();

    @Override
    public final Object getValue() {
        FlagRegistry registry = FlagDefinitions.REGISTRY;
        return ((FlagConfig) FlagConfigSupplier.INSTANCE.getValue()).getFlag();
    }
}
