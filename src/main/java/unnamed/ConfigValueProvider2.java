/*
 * Shared singleton whose getValue reads and returns the current FlagValues held by
 * GoogleServiceHolder.INSTANCE.
 */
package unnamed;

public final class ConfigValueProvider2 implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new ConfigValueProvider2();
    @Override
    public final Object getValue() {
        // Reading the field makes sure its holder class is initialized.
        StaticProvider provider = StaticProviders.DEFAULT;
        return ((FlagValues) GoogleServiceHolder.INSTANCE.getValue()).read();
    }
}
