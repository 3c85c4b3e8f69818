/*
 * Evaluates the audience filters of the measured apps; each MeasurementFilterState it makes reads
 * the service settings through it.
 */
package unnamed;

public final class FilterEvaluator {
    public final MeasurementService service;

    public FilterEvaluator(MeasurementService service) {
        this.service = service;
    }
}
