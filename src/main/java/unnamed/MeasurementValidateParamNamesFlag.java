/*
 * Reports one boolean flag registered under the measurement namespace with default false, reading
 * it on every zza call.
 */
package unnamed;

public final class MeasurementValidateParamNamesFlag implements ar3 {
    public static final fg3<Boolean> VALIDATE_PARAM_NAMES_ALPHABETICAL = new qg3(hg3.a("com.google.android.gms.measurement"))
            .c("measurement.sdk.collection.validate_param_names_alphabetical", false);

    @Override
    public final boolean zza() {
        return VALIDATE_PARAM_NAMES_ALPHABETICAL.d().booleanValue();
    }
}
