/*
 * Stand-in for the measurement upload flags' interface (a copy of a library internal that no file
 * holds): whether the is-uploader check is switched off, as MeasurementUploadFlags answers it.
 */
package unnamed;

public interface UploaderFlags {
    boolean disableIsUploader();
}
