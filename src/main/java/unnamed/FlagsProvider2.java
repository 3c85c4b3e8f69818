/*
 * Supplies the current flag value by reading EventSupplier's value, casting it to FlagValues and
 * unwrapping it.
 */
package unnamed;

public final class FlagsProvider2 implements ValueProvider2 {

    public static final ValueProvider2 INSTANCE = new FlagsProvider2();

    @Override
    public final Object getValue() {
        return ((FlagValues) EventSupplier
                .INSTANCE
                .getValue())
        .value();
    }
}
