/*
 * Availability check backed by a flag: isAvailable returns the flag that disables install state
 * reporting (default false), and isReady always returns true.
 */
package unnamed;

public final class MeasurementInstallStateFlag implements Availability {
    public static final Flag<Boolean> DISABLE_INSTALL_STATE_REPORTING;

    @Override
    public final boolean isAvailable() {
        return DISABLE_INSTALL_STATE_REPORTING.get().booleanValue();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    static {
        // Both flags are registered under the measurement package's flag source.
        FlagFactory factory = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"));
        DISABLE_INSTALL_STATE_REPORTING = factory.createFlag("measurement.service.disable_install_state_reporting", false);
        // The id flag is registered as well; its value is not read here.
        factory.createLong("measurement.id.service.disable_install_state_reporting", 0L);
    }
}
