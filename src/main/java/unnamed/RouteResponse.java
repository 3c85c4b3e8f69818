/*
 * The server's answer to a route through points (map/get/route): the route's points as
 * [latitude, longitude] pairs and its length in kilometres.
 */
package unnamed;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class RouteResponse {
    @SerializedName("points")
    private final List<List<Double>> points;
    @SerializedName("distance")
    private final double distance;

    public RouteResponse(List<List<Double>> points, double distance) {
        this.points = points;
        this.distance = distance;
    }

    public List<List<Double>> getPoints() {
        return this.points;
    }

    public double getDistance() {
        return this.distance;
    }
}
