/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering map/get/route (RouteApi.getMapRoute). It has no road map, so the route it answers runs
 * straight from each point the app sends to the next one.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class MapRoutes {
    /** Points put on each leg, its two ends included. */
    static final int POINTS_PER_LEG = 10;
    private static final double EARTH_RADIUS_KM = 6371.0;

    /**
     * map/get/route: x holds the points' latitudes and y their longitudes, each as a list text such
     * as "[55.75, 55.76]" (MapRoutesClientImpl). Answers RouteResponse: points as [latitude,
     * longitude] pairs along straight legs between the given points, and the length of those legs in
     * kilometres. Lists of different lengths, or text that is not a list of numbers, get 400.
     */
    public StubResponse route(StubRequest request) {
        List<Double> latitudes = numbers(request.field("x"));
        List<Double> longitudes = numbers(request.field("y"));
        if (latitudes == null || longitudes == null || latitudes.size() != longitudes.size()) {
            return StubResponse.error(400, 400, "x and y must be lists of the same length");
        }
        JsonArray points = new JsonArray();
        double distance = 0.0;
        for (int i = 0; i + 1 < latitudes.size(); i++) {
            double lat1 = latitudes.get(i);
            double lon1 = longitudes.get(i);
            double lat2 = latitudes.get(i + 1);
            double lon2 = longitudes.get(i + 1);
            // the first point of a later leg is the last point of the one before
            for (int step = i == 0 ? 0 : 1; step < POINTS_PER_LEG; step++) {
                double part = step / (double) (POINTS_PER_LEG - 1);
                JsonArray point = new JsonArray();
                point.add(lat1 + (lat2 - lat1) * part);
                point.add(lon1 + (lon2 - lon1) * part);
                points.add(point);
            }
            distance += kilometres(lat1, lon1, lat2, lon2);
        }
        JsonObject answer = new JsonObject();
        answer.add("points", points);
        answer.addProperty("distance", distance);
        return StubResponse.ok(answer);
    }

    private static List<Double> numbers(String text) {
        if (text == null) {
            return null;
        }
        String inner = text.trim();
        if (!inner.startsWith("[") || !inner.endsWith("]")) {
            return null;
        }
        inner = inner.substring(1, inner.length() - 1).trim();
        List<Double> numbers = new ArrayList<>();
        if (inner.isEmpty()) {
            return numbers;
        }
        try {
            for (String part : inner.split(",")) {
                numbers.add(Double.valueOf(part.trim()));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return numbers;
    }

    /** The great-circle distance between two points, in kilometres. */
    static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }
}
