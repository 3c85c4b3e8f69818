/*
 * The feature switch of the audience-filter timestamp handling in the measurement flags.
 */
package unnamed;

public final class FilterFeature {
    public static final Flag<Boolean> enabled = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.audience.filter_timestamps_feature", true);

    private FilterFeature() {
    }

    public static boolean isEnabled() {
        return enabled.get();
    }
}
