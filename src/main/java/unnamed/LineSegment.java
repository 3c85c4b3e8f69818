/*
 * One drawn piece of a map line: its points in order and its colour ("#RRGGBB").
 */
package unnamed;

import java.util.List;

public final class LineSegment {

    public final List<GeoPoint> path;
    public final String color;

    public LineSegment(List<GeoPoint> path, String color) {
        this.path = path;
        this.color = color;
    }
}
