/*
 * Area the map camera is fitted to: the points that must be in view and the padding around them
 * in dp (paddingPx gives it in pixels).
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

public final class MapBounds {

    public final List<GeoPoint> points;
    public final int paddingDp;

    public MapBounds(List<GeoPoint> points, int paddingDp) {
        this.points = points;
        this.paddingDp = paddingDp;
    }

    /**
     * Padding given per side in pixels (top, left, bottom, right), as OrderMapController sizes it;
     * the camera keeps the widest side all round.
     */
    public MapBounds(List<GeoPoint> points, int top, int left, int bottom, int right) {
        this(points, Math.round(Math.max(Math.max(top, bottom), Math.max(left, right))
                / Resources.getSystem().getDisplayMetrics().density));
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
