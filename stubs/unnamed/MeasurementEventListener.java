/*
 * Stand-in for the measurement event listener that AnalyticsBridge registers (a copy of a Play
 * services internal that no file holds); AnalyticsBridge uses the type only.
 */
package unnamed;

public interface MeasurementEventListener {
}
