/*
 * Line string geometry made of Coordinate points plus an inherited Label. applyFilter
 * passes the label to emitSegments, which raises minimums in a ConstraintGrid. computeDistances
 * measures each intersection of a LineIntersector along one segment and hands the point, a vertex
 * index and an offset to the AppContext sweeper. equals treats two lines as the same when their
 * points match forward or backward.
 */
package unnamed;

import org.locationtech.jts.algorithm.LineIntersector;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geomgraph.Label;
import org.locationtech.jts.geomgraph.index.MonotoneChainEdge;
import org.locationtech.jts.util.Assert;

public class SegmentedLineString extends GeometryBase {
    public AppContext sweeper;
    public MonotoneChainEdge owner;
    public Coordinate[] points;
    public boolean isValid;

    /**
     * Position 0 of the label always raises its minimum to 1. Positions 1 and 2 raise theirs to 2
     * only when hasSides is true.
     */
    public static void emitSegments(Label cg, ConstraintGrid grid) {
        grid.raiseMinimum(cg.getLocation(0, 0), cg.getLocation(1, 0), 1);
        if (cg.isArea()) {
            grid.raiseMinimum(cg.getLocation(0, 1), cg.getLocation(1, 1), 2);
            grid.raiseMinimum(cg.getLocation(0, 2), cg.getLocation(1, 2), 2);
        }
    }

    public SegmentedLineString(Coordinate[] pt, Label cg2) {
        // The sweeper is created with this line, so every canonicalize call made by
        // computeDistances is tied to this instance.
        sweeper = new AppContext(this);
        isValid = true;
        new Label(8);
        points = pt;
        label = cg2;
    }

    @Override
    public void applyFilter(ConstraintGrid grid) {
        emitSegments(label, grid);
    }

    /**
     * For each point, the distance from segment start is measured on the segment's dominant axis.
     * For segment (0,0)-(4,1) and point (2,3), dx 4 beats dy 1, so the distance is |2-0| = 2. A
     * point equal to the segment end gets the larger of dx and dy.
     */
    public void computeDistances(LineIntersector set, int index, int segmentIndex) {
        for (int n = 0; n < set.getIntersectionNum(); n++) {
            Coordinate lngLat = new Coordinate(set.getIntersection(n));
            Coordinate lngLat2 = set.getIntersection(n);
            Coordinate lngLat3 = set.getEndpoint(segmentIndex, 0);
            Coordinate lngLat4 = set.getEndpoint(segmentIndex, 1);
            double distance = Math.abs(lngLat4.x - lngLat3.x);
            double deltaY = Math.abs(lngLat4.y - lngLat3.y);
            double offset;
            if (lngLat2.equals(lngLat3)) {
                distance = 0.0d;
                offset = 0.0d;
            } else if (!lngLat2.equals(lngLat4)) {
                double abs = Math.abs(lngLat2.x - lngLat3.x);
                double abs2 = Math.abs(lngLat2.y - lngLat3.y);
                // measure along the dominant axis of the segment
                if (distance > deltaY) {
                    distance = abs;
                } else {
                    distance = abs2;
                }
                offset = 0.0d;
                // A point off the start with a zero dominant-axis gap, such as (0,3) on that
                // segment, falls back to max(0,3) = 3. This keeps the check below from failing.
                if (distance == 0.0d && !lngLat2.equals(lngLat3)) {
                    distance = Math.max(abs, abs2);
                }
            } else {
                if (!(distance > deltaY)) {
                    distance = deltaY;
                }
                offset = 0.0d;
            }
            // Only a point equal to the segment start may have distance zero.
            Assert.isTrue(distance != 0.0d || lngLat2.equals(lngLat3), "Bad distance calculation");
            int targetIndex = index + 1;
            Coordinate[] pts = points;
            // A point that matches the next vertex is filed at index+1 with offset 0. Any other
            // point stays at index with its measured distance as the offset.
            if (targetIndex >= pts.length || !lngLat.equals2D(pts[targetIndex])) {
                targetIndex = index;
                offset = distance;
            }
            sweeper.canonicalize(lngLat, targetIndex, offset);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SegmentedLineString)) {
            return false;
        }
        SegmentedLineString other = (SegmentedLineString) obj;
        if (points.length != other.points.length) {
            return false;
        }
        // equal if the points match in the same or in reverse order
        boolean forward = true;
        boolean reverse = true;
        // The loop stops as soon as neither orientation can still match. Lines of equal length
        // with both orientations intact through the end are equal.
        for (int i = 0; i < points.length; i++) {
            forward = forward && points[i].equals2D(other.points[i]);
            Coordinate[] own = points;
            Coordinate lngLat = other.points[(own.length - 1) - i];
            reverse = reverse && own[i].equals2D(lngLat);
            if (!forward && !reverse) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringConcat.concat("edge " + ((Object) null) + ": ", "LINESTRING (");
        for (int i = 0; i < points.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(points[i].x + " " + points[i].y);
        }
        sb.append(Builders.start(")  ").append(label).append(" ").append(0));
        return sb.toString();
    }
}
