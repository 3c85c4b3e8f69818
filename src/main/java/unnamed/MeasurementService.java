/*
 * The measurement service as the audience filters see it: its settings.
 */
package unnamed;

public final class MeasurementService {
    public final MeasurementConfig settings;

    public MeasurementService(MeasurementConfig settings) {
        this.settings = settings;
    }
}
