/*
 * A feature flag that reads one Boolean, default false, under a fixed key from a flag source for
 * that package; isEnabled unboxes the current value.
 */
package unnamed;

public final class MeasurementFlags implements FeatureFlag {
    public static final Flag<Boolean> logAndroidIdEnabled = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.log_androidId_enabled", false);

    // Whether an app's audience filter results drop the earlier per-filter timestamp lists instead
    // of merging them into the new ones (MeasurementFilterState.buildFilterResult)
    public static final Flag<Boolean> FILTER_RESULT_FLAG = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.audience.skip_timestamp_merge", false);

    @Override
    public final boolean isEnabled() {
        return logAndroidIdEnabled.get().booleanValue();
    }
}
