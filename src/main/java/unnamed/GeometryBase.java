/*
 * Base of the geometry graph's parts (SegmentedLineString): each carries a Label telling where it
 * lies against the two input geometries and adds what it knows to a ConstraintGrid.
 */
package unnamed;

import org.locationtech.jts.geomgraph.Label;

public abstract class GeometryBase {

    public Label label;

    public abstract void applyFilter(ConstraintGrid grid);
}
