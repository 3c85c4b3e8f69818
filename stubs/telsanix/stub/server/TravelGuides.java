/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * serving travel_guide/view, the travel guide page that the app opens from the drawer
 * (SettingsServiceImpl.updateTravelGuide: ?x=<longitude>&y=<latitude>&platform=android) in its web
 * sheet with the client's token in the Auth header. The page lists the places of the token's firm,
 * "travel_guide_places" of its entry in stubs/data/settings.json, nearest to the point first.
 */
package telsanix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class TravelGuides {
    private final FirmSettings settings;
    private final Tokens tokens;

    public TravelGuides(FirmSettings settings, Tokens tokens) {
        this.settings = settings;
        this.tokens = tokens;
    }

    /** travel_guide/view (x, y): the page; 401 without a known token, 404 for a firm with no guide. */
    public StubResponse page(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject firm = this.settings.find(this.tokens.firmOf(token), null);
        if (firm == null || !firm.has("travel_guide_places")) {
            return StubResponse.page(404, "<html><body><p>No travel guide</p></body></html>");
        }
        double lon = request.doubleField("x") == null ? 0 : request.doubleField("x");
        double lat = request.doubleField("y") == null ? 0 : request.doubleField("y");
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement place : firm.getAsJsonArray("travel_guide_places")) {
            places.add(place.getAsJsonObject());
        }
        places.sort(Comparator.comparingDouble(place -> km(lat, lon, place)));
        StringBuilder html = new StringBuilder("<html><body><ul>");
        for (JsonObject place : places) {
            html.append("<li><b>").append(escape(place.get("name").getAsString())).append("</b> ")
                    .append(String.format(Locale.ROOT, "%.1f km", km(lat, lon, place))).append("<p>")
                    .append(escape(place.get("text").getAsString())).append("</p></li>");
        }
        return StubResponse.page(200, html.append("</ul></body></html>").toString());
    }

    /** The great-circle distance from the point to the place. */
    private static double km(double lat, double lon, JsonObject place) {
        return MapRoutes.kilometres(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }
}
