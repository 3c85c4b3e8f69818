/*
 * Area the map camera is fitted to: the points that must be in view and the padding around them
 * in dp (paddingPx gives it in pixels).
 */
package unnamed;

import java.util.List;

public final class MapBounds {

    public final List<GeoPoint> points;
    public final int paddingDp;

    public MapBounds(List<GeoPoint> points, int paddingDp) {
        this.points = points;
        this.paddingDp = paddingDp;
    }

    public List<GeoPoint> getPoints() {
        return this.points;
    }

    public int paddingPx() {
        return ClientUtilsKt.dpToPx(this.paddingDp);
    }

    @Override
    public String toString() {
        return "MapBounds(points=" + this.points + ", paddingDp=" + this.paddingDp + ')';
    }
}
