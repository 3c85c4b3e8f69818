/*
 * Implements Telemetry by holding a telemetry object given at construction; it adds no behaviour.
 */
package unnamed;

public class TelemetryWrapper implements Telemetry {
    public final com.mapbox.android.telemetry.f telemetry;

    public TelemetryWrapper(com.mapbox.android.telemetry.f telemetry) {
        this.telemetry = telemetry;
    }
}
