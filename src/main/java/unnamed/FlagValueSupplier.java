/*
 * Shared supplier that reads FlagsHolder.config on every call and returns its value cast to int
 * and boxed.
 */
package unnamed;

public final class FlagValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        return Integer.valueOf((int)((FlagValue)FlagsHolder.config.get()).getValue());
    }
}
