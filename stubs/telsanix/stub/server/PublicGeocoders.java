/*
 * Stand-in for the geocoders that a firm's search order names (search_address_order in
 * settings.json), which the app asks in that order about a map point where the firm's own geocoder
 * (map/get/address_by_coords) finds nothing: the address parser's server (a fixed http address,
 * api/search/ll and api/search/ll/region_locality, reached through the http proxy setting),
 * OpenStreetMap's Nominatim (nominatim.openstreetmap.org/reverse) and the Yandex geocoder
 * (geocode-maps.yandex.ru/1.x/), the last two over the https tunnel (TlsTunnels). Each answers in
 * its own form from the street addresses of stubs/data/addresses.json within REACH_METRES of the
 * point, nearest first: a public map knows the streets that a firm's own list lacks, so they reach
 * farther than the firm's geocoder (FavoriteAddresses.NEAR_METRES).
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PublicGeocoders {
    /** How far from a point the geocoders find addresses, and how many they answer at most. */
    static final double REACH_METRES = 10000.0;
    static final int MAX_FOUND = 5;

    private final JsonArray streetAddresses;

    public PublicGeocoders(Path addressesFile) throws IOException {
        this.streetAddresses = JsonParser.parseString(Files.readString(addressesFile, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /** The street addresses within REACH_METRES of the point, nearest first, at most MAX_FOUND. */
    private List<JsonObject> near(double latitude, double longitude) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : this.streetAddresses) {
            JsonObject address = element.getAsJsonObject();
            if (metres(latitude, longitude, address) <= REACH_METRES) {
                found.add(address);
            }
        }
        found.sort(Comparator.comparingDouble(address -> metres(latitude, longitude, address)));
        return found.subList(0, Math.min(found.size(), MAX_FOUND));
    }

    /** The street addresses whose street, house and city hold every word of the text, at most MAX_FOUND. */
    private List<JsonObject> matching(String text) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : this.streetAddresses) {
            JsonObject address = element.getAsJsonObject();
            String words = (text(address, "street") + " " + text(address, "house") + " " + text(address, "city")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : text.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
                all &= words.contains(word);
            }
            if (all && found.size() < MAX_FOUND) {
                found.add(address);
            }
        }
        return found;
    }

    /**
     * The address parser's api/search/ll: form fields sign (the app's), latitude and longitude.
     * Answers {"data": [place, ...]}, each place the address parts (components: kind Locality,
     * Street, House with their names) and its latitude and longitude; none found answers an empty
     * list. No sign gets 401, no point 400.
     */
    public StubResponse parserPlaces(StubRequest request) {
        StubResponse refused = refusedByParser(request);
        if (refused != null) {
            return refused;
        }
        JsonArray places = new JsonArray();
        for (JsonObject address : near(request.doubleField("latitude"), request.doubleField("longitude"))) {
            JsonArray components = new JsonArray();
            components.add(component("Locality", text(address, "city")));
            components.add(component("Street", text(address, "street")));
            components.add(component("House", text(address, "house")));
            JsonObject place = new JsonObject();
            place.add("components", components);
            place.addProperty("latitude", address.get("latitude").getAsDouble());
            place.addProperty("longitude", address.get("longitude").getAsDouble());
            places.add(place);
        }
        return StubResponse.ok(places);
    }

    /** The address parser's api/search/ll/region_locality: {"data": the city of the nearest address}, "" for none. */
    public StubResponse parserLocality(StubRequest request) {
        StubResponse refused = refusedByParser(request);
        if (refused != null) {
            return refused;
        }
        List<JsonObject> found = near(request.doubleField("latitude"), request.doubleField("longitude"));
        return StubResponse.ok(new JsonPrimitive(found.isEmpty() ? "" : text(found.get(0), "city")));
    }

    private static StubResponse refusedByParser(StubRequest request) {
        String sign = request.field("sign");
        if (sign == null || sign.isEmpty()) {
            return StubResponse.error(401, 401, "no sign");
        }
        if (request.doubleField("latitude") == null || request.doubleField("longitude") == null) {
            return StubResponse.error(400, 400, "latitude and longitude are required");
        }
        return null;
    }

    /**
     * Nominatim's reverse: query lat, lon and zoom (18, a building, unless sent). Answers the nearest
     * address as Nominatim's jsonv2 object: below zoom 18 the street (name the street, address with
     * road and city), at 18 the house (no name, address with house_number too), with lat and lon as
     * text; {"error": "Unable to geocode"} where nothing is near.
     */
    public StubResponse nominatimReverse(StubRequest request) {
        Double latitude = request.doubleField("lat");
        Double longitude = request.doubleField("lon");
        if (latitude == null || longitude == null) {
            return new StubResponse(400, error("Parameter 'lat' and 'lon' are required"));
        }
        List<JsonObject> found = near(latitude, longitude);
        if (found.isEmpty()) {
            return new StubResponse(200, error("Unable to geocode"));
        }
        JsonObject address = found.get(0);
        Integer zoom = request.intField("zoom");
        boolean house = zoom == null || zoom >= 18;
        JsonObject parts = new JsonObject();
        if (house) {
            parts.addProperty("house_number", text(address, "house"));
        }
        parts.addProperty("road", text(address, "street"));
        parts.addProperty("city", text(address, "city"));
        JsonObject answer = new JsonObject();
        answer.addProperty("place_id", address.get("id").getAsInt());
        answer.addProperty("lat", String.valueOf(address.get("latitude").getAsDouble()));
        answer.addProperty("lon", String.valueOf(address.get("longitude").getAsDouble()));
        answer.addProperty("name", house ? "" : text(address, "street"));
        answer.addProperty("display_name", (house ? text(address, "house") + ", " : "") + text(address, "street") + ", " + text(address, "city"));
        answer.add("address", parts);
        return new StubResponse(200, answer);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    /**
     * The Yandex geocoder's 1.x: query apikey, format (json) and geocode, a point as "longitude,latitude"
     * (the addresses near it) or a text (the addresses holding its words). Answers
     * {"response": {"GeoObjectCollection": {"metaDataProperty": ..., "featureMember": [{"GeoObject":
     * ...}, ...]}}}, each geo object with its point ("longitude latitude") and its address's
     * components (locality, street, house). No key gets 403, no geocode 400.
     */
    public StubResponse yandexGeocode(StubRequest request) {
        String key = request.field("apikey");
        if (key == null || key.isEmpty()) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("statusCode", 403);
            refusal.addProperty("error", "Forbidden");
            refusal.addProperty("message", "Invalid api key");
            return new StubResponse(403, refusal);
        }
        String geocode = request.field("geocode");
        if (geocode == null || geocode.isBlank()) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("statusCode", 400);
            refusal.addProperty("error", "Bad Request");
            refusal.addProperty("message", "Missing geocode parameter");
            return new StubResponse(400, refusal);
        }
        List<JsonObject> found;
        String[] point = geocode.split(",");
        try {
            found = point.length == 2 ? near(Double.parseDouble(point[1].trim()), Double.parseDouble(point[0].trim())) : matching(geocode);
        } catch (NumberFormatException e) {
            found = matching(geocode);
        }
        JsonArray members = new JsonArray();
        for (JsonObject address : found) {
            JsonArray components = new JsonArray();
            components.add(component("locality", text(address, "city")));
            components.add(component("street", text(address, "street")));
            components.add(component("house", text(address, "house")));
            String formatted = text(address, "city") + ", " + text(address, "street") + ", " + text(address, "house");
            JsonObject place = new JsonObject();
            place.addProperty("formatted", formatted);
            place.add("Components", components);
            JsonObject meta = new JsonObject();
            meta.addProperty("kind", "house");
            meta.addProperty("text", formatted);
            meta.addProperty("precision", "exact");
            meta.add("Address", place);
            meta.add("AddressDetails", new JsonObject());
            JsonObject property = new JsonObject();
            property.add("GeocoderMetaData", meta);
            JsonObject pos = new JsonObject();
            pos.addProperty("pos", address.get("longitude").getAsDouble() + " " + address.get("latitude").getAsDouble());
            JsonObject object = new JsonObject();
            object.add("metaDataProperty", property);
            object.addProperty("name", text(address, "street") + ", " + text(address, "house"));
            object.addProperty("description", text(address, "city"));
            object.add("Point", pos);
            JsonObject member = new JsonObject();
            member.add("GeoObject", object);
            members.add(member);
        }
        JsonObject responseMeta = new JsonObject();
        responseMeta.addProperty("request", geocode);
        responseMeta.addProperty("found", String.valueOf(found.size()));
        responseMeta.addProperty("results", String.valueOf(MAX_FOUND));
        JsonObject collectionMeta = new JsonObject();
        collectionMeta.add("GeocoderResponseMetaData", responseMeta);
        JsonObject collection = new JsonObject();
        collection.add("metaDataProperty", collectionMeta);
        collection.add("featureMember", members);
        JsonObject response = new JsonObject();
        response.add("GeoObjectCollection", collection);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return new StubResponse(200, answer);
    }

    private static JsonObject component(String kind, String name) {
        JsonObject component = new JsonObject();
        component.addProperty("kind", kind);
        component.addProperty("name", name);
        return component;
    }

    private static String text(JsonObject address, String name) {
        return address.has(name) ? address.get(name).getAsString() : "";
    }

    private static double metres(double latitude, double longitude, JsonObject address) {
        return MapRoutes.kilometres(latitude, longitude, address.get("latitude").getAsDouble(), address.get("longitude").getAsDouble()) * 1000.0;
    }
}
