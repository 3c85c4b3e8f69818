/*
 * The definition of one audience filter that a MeasurementFilterState is made for.
 */
package unnamed;

public interface FilterSpec {
}
