/*
 * The route of a ride as the map draws it: its points in order and the distance left to drive, in
 * kilometres unless distanceUnit says miles (null when not known), and its driving times as the
 * firm's route time providers give them, the first one shown. EMPTY is "no route".
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RouteInfo {
    public static final RouteInfo EMPTY = new RouteInfo(Collections.emptyList(), null);

    private final List<GeoPoint> points;
    private final Double distanceLeft;
    private final RouteSummary.DistanceUnit distanceUnit;
    private final List<RouteTimeResult> routeTimes;

    public RouteInfo(List<GeoPoint> points, Double distanceLeft) {
        this(points, distanceLeft, RouteSummary.DistanceUnit.Kilometer);
    }

    public RouteInfo(List<GeoPoint> points, Double distanceLeft, RouteSummary.DistanceUnit distanceUnit) {
        this(points, distanceLeft, distanceUnit, Collections.emptyList());
    }

    public RouteInfo(List<GeoPoint> points, Double distanceLeft, RouteSummary.DistanceUnit distanceUnit, List<RouteTimeResult> routeTimes) {
        this.points = points;
        this.distanceLeft = distanceLeft;
        this.distanceUnit = distanceUnit;
        this.routeTimes = routeTimes;
    }

    public List<GeoPoint> getPoints() {
        return this.points;
    }

    public Double getDistanceLeft() {
        return this.distanceLeft;
    }

    public RouteSummary.DistanceUnit getDistanceUnit() {
        return this.distanceUnit;
    }

    public List<RouteTimeResult> getRouteTimes() {
        return this.routeTimes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteInfo)) {
            return false;
        }
        RouteInfo route = (RouteInfo) other;
        return this.points.equals(route.points) && Objects.equals(this.distanceLeft, route.distanceLeft)
                && this.distanceUnit == route.distanceUnit && this.routeTimes.equals(route.routeTimes);
    }

    @Override
    public int hashCode() {
        return this.points.hashCode() * 31 + Objects.hashCode(this.distanceLeft);
    }

    @Override
    public String toString() {
        return "RouteInfo(points=" + this.points + ", distanceLeft=" + this.distanceLeft + ", routeTimes=" + this.routeTimes + ')';
    }
}
