/*
 * Builds sweep events from line segments; intersect then sorts them and tests overlapping segment
 * pairs, calling computeIntersections into a sink. collectPairs or collectAllPairs must run first.
 * Events accumulate across calls and are never cleared, so a later intersect also sees segments
 * collected earlier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sweep-line search over segments of line geometries: every pair of segments whose
 * x-ranges overlap and that do not share a non-null group is passed on for
 * intersection testing.
 */
public class IntersectionFinder {
    /**
     * Counts the segment pairs passed to computeIntersections in the last intersect run, not the
     * number of intersection points found.
     */
    public int intersectionCount;
    public List events = new ArrayList<>();

    /**
     * A line with k indices yields k-1 segments; with 0 or 1 index the loop is skipped. The
     * coordinate index is built once and then cached on the line.
     */
    public final void collectPairs(LineGeometry line, Object object) {
        if (line.sequence == null) {
            line.sequence = new IndexedCoordinates(line);
        }
        IndexedCoordinates coordinateSequence = line.sequence;
        int[] ns = (int[]) coordinateSequence.indices;
        int n = 0;
        while (n < ns.length - 1) {
            SegmentRef segment = new SegmentRef(coordinateSequence, n);
            GeoCoordinate[] points = (GeoCoordinate[]) coordinateSequence.points;
            int[] indices = (int[]) coordinateSequence.indices;
            double startX = points[indices[n]].x;
            double endX = points[indices[n + 1]].x;
            // insert event at the smaller x, delete event at the larger x
            SweepEvent insertEvent = new SweepEvent(object, !(startX < endX) ? endX : startX, segment);
            events.add(insertEvent);
            // Example: a segment from x=5 to x=2 gets an insert event at 2 that carries the group
            // and the segment, and a delete event at 5 linked back to it.
            events.add(new SweepEvent(!(startX > endX) ? endX : startX, insertEvent));
            ++n;
        }
    }

    public final void collectAllPairs(List lineStrings, Object object) {
        for (LineGeometry line : (List<LineGeometry>) lineStrings) {
            this.collectPairs(line, object);
        }
    }

    public final void intersect(IntersectionSink sink) {
        this.intersectionCount = 0;
        Collections.sort(this.events);
        int n = 0;
        while (n < this.events.size()) {
            SweepEvent event = (SweepEvent) this.events.get(n);
            // Each delete event (type 2) stores its sorted position in its insert event, so every
            // insert knows where its segment's range ends in the list.
            if (event.type == 2) {
                event.insertEvent.deleteIndex = n;
            }
            ++n;
        }
        n = 0;
        while (n < this.events.size()) {
            SweepEvent event = (SweepEvent) this.events.get(n);
            // Scans from this insert event up to its delete position, including this event itself;
            // only insert events found there are paired with it.
            if (event.type == 1) {
                int deleteIndex = event.deleteIndex;
                SegmentRef segment = (SegmentRef) event.segment;
                int n3 = n;
                while (n3 < deleteIndex) {
                    SweepEvent other = (SweepEvent) this.events.get(n3);
                    if (other.type == 1) {
                        SegmentRef otherSegment = (SegmentRef) other.segment;
                        Object group = event.group;
                        // A pair is skipped only when both events carry the same non-null group; a
                        // null group pairs with everything.
                        if (!(group != null && group == other.group)) {
                            IndexedCoordinates sequence = segment.sequence;
                            int index = segment.index;
                            IndexedCoordinates otherSequence = otherSegment.sequence;
                            int otherIndex = otherSegment.index;
                            int[] indices = (int[]) sequence.indices;
                            int start = indices[index];
                            int end = indices[index + 1];
                            int[] otherIndices = (int[]) otherSequence.indices;
                            sequence.computeIntersections(start, end, otherSequence, otherIndices[otherIndex], otherIndices[otherIndex + 1], sink);
                            ++this.intersectionCount;
                        }
                    }
                    ++n3;
                }
            }
            // Checked after each event, so the scan stops as soon as the sink reports done,
            // possibly partway through the list.
            if (sink.done) break;
            ++n;
        }
    }
}
