/*
 * Stand-in for the public map sites whose route pages the firm's route time providers read
 * (GoogleRouteTimeProvider: google.com/maps/dir/<from>/<to>/..., YandexRouteTimeProvider:
 * yandex.ru/maps/...?mode=routes&rtext=<point>~<point>...), reached over the stand-in's https
 * tunnel (TlsTunnels). It has no road map: a route runs straight from each point to the next, and
 * its driving time comes from that length at an average city speed. Each page carries the time and
 * length in the form its provider parses.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

public final class RouteTimePages {
    /** The average driving speed that times are worked out with, in km/h. */
    static final double AVERAGE_SPEED_KMH = 30.0;

    /** The driving time of a length, in whole minutes, at least one. */
    static long minutes(double kilometres) {
        return Math.max(1, Math.round(kilometres / AVERAGE_SPEED_KMH * 60.0));
    }

    /**
     * google.com/maps/dir/<lat>,<lon>/<lat>,<lon>/data=...: one leg. The page's state string (a
     * quoted, escaped text opening with ")]}'") lists the leg's time and length, e.g. "13 min", "6.4 km".
     */
    public StubResponse google(StubRequest request) {
        String[] parts = request.path.substring("/maps/dir/".length()).split("/");
        double[] from = point(parts.length > 0 ? parts[0] : "");
        double[] to = point(parts.length > 1 ? parts[1] : "");
        if (from == null || to == null) {
            return StubResponse.page(404, "<html><body>No route</body></html>");
        }
        double km = MapRoutes.kilometres(from[0], from[1], to[0], to[1]);
        String state = String.format(Locale.ROOT, ")]}'\\n[[\\\"%d min\\\",\\\"%.1f km\\\"]]", minutes(km), km);
        return StubResponse.page(200, "<html><head><script>window.APP_INITIALIZATION_STATE=\"" + state + "\";</script></head></html>");
    }

    /**
     * yandex.ru/maps/...?mode=routes&rtext=<lat>,<lon>~<lat>,<lon>...: the route through the points.
     * The page's config-view element holds its JSON: one route of one unit whose segments are the
     * legs, each with its distance (metres) and duration (seconds) value.
     */
    public StubResponse yandex(StubRequest request) {
        String rtext = request.field("rtext");
        String[] stops = rtext == null ? new String[0] : rtext.split("~");
        JsonArray segments = new JsonArray();
        for (int i = 0; i + 1 < stops.length; i++) {
            double[] from = point(stops[i]);
            double[] to = point(stops[i + 1]);
            if (from == null || to == null) {
                return StubResponse.page(404, "<html><body>No route</body></html>");
            }
            double km = MapRoutes.kilometres(from[0], from[1], to[0], to[1]);
            JsonObject segment = new JsonObject();
            segment.add("distance", value(km * 1000.0));
            segment.add("duration", value(minutes(km) * 60.0));
            segments.add(segment);
        }
        if (segments.size() == 0) {
            return StubResponse.page(404, "<html><body>No route</body></html>");
        }
        JsonObject unit = new JsonObject();
        unit.add("segments", segments);
        JsonArray units = new JsonArray();
        units.add(unit);
        JsonObject route = new JsonObject();
        route.add("units", units);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject data = new JsonObject();
        data.add("routes", routes);
        JsonObject config = new JsonObject();
        config.add("data", data);
        return StubResponse.page(200, "<html><body><script type=\"application/json\" class=\"config-view\">"
                + config + "</script></body></html>");
    }

    private static JsonObject value(double value) {
        JsonObject object = new JsonObject();
        object.addProperty("value", value);
        return object;
    }

    /** "lat,lon" as two numbers, or null. */
    private static double[] point(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
