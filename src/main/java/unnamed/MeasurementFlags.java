/*
 * A feature flag that reads one Boolean, default false, under a fixed key from a flag source for
 * that package; isEnabled unboxes the current value.
 */
package unnamed;

public final class MeasurementFlags implements FeatureFlag {
    public static final Flag<Boolean> logAndroidIdEnabled = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.log_androidId_enabled", false);

    @Override
    public final boolean isEnabled() {
        return logAndroidIdEnabled.get().booleanValue();
    }
}
