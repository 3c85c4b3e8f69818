/*
 * Exposes one boolean flag with default true, from the measurement package's flag source, and
 * returns it through disableIsUploader.
 */
package unnamed;

public final class MeasurementUploadFlags implements UploaderFlags {
    public static final Flag<Boolean> disableUploaderFlag = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
            .createFlag("measurement.upload.disable_is_uploader", true);

    @Override
    public final boolean disableIsUploader() {
        return disableUploaderFlag.get().booleanValue();
    }
}
