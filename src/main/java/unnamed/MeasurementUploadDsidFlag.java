/*
 * Registers two measurement flags once at class load and exposes only the boolean one through zza.
 */
package unnamed;

public final class MeasurementUploadDsidFlag implements vs3 {
    public static final fg3<Boolean> UPLOAD_DSID_ENABLED;

    static {
        qg3 flags = new qg3(hg3.a("com.google.android.gms.measurement"));
        UPLOAD_DSID_ENABLED = flags.c("measurement.upload_dsid_enabled", false);
        // The value returned by flags.a is dropped; zza never reads it.
        flags.a("measurement.id.upload_dsid_enabled", 0L);
    }

    @Override
    public final boolean zza() {
        return UPLOAD_DSID_ENABLED.d().booleanValue();
    }
}
