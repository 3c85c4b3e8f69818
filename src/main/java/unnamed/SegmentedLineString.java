/*
 * Line string geometry made of LatLng2 points plus an inherited label CoordinateSeq. applyFilter
 * passes the label to emitSegments, which raises minimums in a ConstraintGrid. computeDistances
 * measures each point of a SegmentSet along one segment and hands the point, a vertex index and an
 * offset to the AppContext sweeper. equals treats two lines as the same when their points match
 * forward or backward.
 */
package unnamed;

public class SegmentedLineString extends GeometryBase {
    public AppContext sweeper;
    public Listener owner;
    public LatLng2[] points;
    public boolean isValid;

    /**
     * Position 0 of the label always raises its minimum to 1. Positions 1 and 2 raise theirs to 2
     * only when hasSides is true.
     */
    public static void emitSegments(CoordinateSeq cg, ConstraintGrid grid) {
        grid.raiseMinimum(cg.get(0, 0), cg.get(1, 0), 1);
        if (cg.hasSides()) {
            grid.raiseMinimum(cg.get(0, 1), cg.get(1, 1), 2);
            grid.raiseMinimum(cg.get(0, 2), cg.get(1, 2), 2);
        }
    }

    public SegmentedLineString(LatLng2[] pt, CoordinateSeq cg2) {
        // The sweeper is created with this line, so every canonicalize call made by
        // computeDistances is tied to this instance.
        sweeper = new AppContext(this);
        isValid = true;
        new CoordinateSeq(8);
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
    public void computeDistances(SegmentSet set, int index, int segmentIndex) {
        for (int n = 0; n < set.count; n++) {
            LatLng2 lngLat = new LatLng2(set.points[n]);
            LatLng2 lngLat2 = set.points[n];
            LatLng2 lngLat3 = set.segments[segmentIndex][0];
            LatLng2 lngLat4 = set.segments[segmentIndex][1];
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
            CommonUtils.requireTrueWithMessage(distance != 0.0d || lngLat2.equals(lngLat3), "Bad distance calculation");
            int targetIndex = index + 1;
            LatLng2[] pts = points;
            // A point that matches the next vertex is filed at index+1 with offset 0. Any other
            // point stays at index with its measured distance as the offset.
            if (targetIndex >= pts.length || !lngLat.isSameLocation(pts[targetIndex])) {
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
            forward = forward && points[i].isSameLocation(other.points[i]);
            LatLng2[] own = points;
            LatLng2 lngLat = other.points[(own.length - 1) - i];
            reverse = reverse && own[i].isSameLocation(lngLat);
            if (!forward && !reverse) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = Builders.concat("edge " + ((Object) null) + ": ", "LINESTRING (");
        for (int i = 0; i < points.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(points[i].x + " " + points[i].y);
        }
        sb.append(TextBuilders.start(")  ").append(label).append(" ").append(0));
        return sb.toString();
    }
}
