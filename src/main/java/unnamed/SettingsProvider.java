/*
 * A singleton Supplier that returns the profile from the current ProfileFlags every time it is
 * asked.
 */
package unnamed;

public final class SettingsProvider implements Supplier {

    public final static Supplier INSTANCE = new SettingsProvider();

    @Override
    public final Object getValue() {
        FlagStore flagStore = MeasurementFlags.store;
        // The holder's supplier is queried on each call, so the result tracks its current value.
        return ((ProfileFlags) ProfileFlagsHolder.supplier.getValue()).getProfile();
    }
}
