/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering the address search of GeoApi: map/get/search (form fields text, service, x the
 * longitude and y the latitude), the street addresses of stubs/data/addresses.json whose
 * "street house, city" holds every word typed, nearest to the point first and at most 10; and
 * map/get/houses (street, house), the addresses of that street whose house starts with the house
 * typed. Answered as SearchAddressApiModel records (res_type "address", coordinates as text).
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class AddressSearch {
    private static final int MAX_RESULTS = 10;

    private final Tokens tokens;
    private final List<JsonObject> addresses = new ArrayList<>();

    public AddressSearch(Tokens tokens, Path dataFile) throws IOException {
        this.tokens = tokens;
        for (JsonElement address : JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonArray()) {
            this.addresses.add(address.getAsJsonObject());
        }
    }

    public StubResponse search(StubRequest request) {
        if (this.tokens.knownToken(request) == null) {
            return Tokens.unauthorized(request);
        }
        String text = request.field("text");
        Double longitude = request.doubleField("x");
        Double latitude = request.doubleField("y");
        if (text == null || text.isBlank()) {
            return StubResponse.error(400, 400, "text is required");
        }
        String[] words = text.toLowerCase(Locale.ROOT).split("[\\s,]+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject address : this.addresses) {
            String name = (address.get("street").getAsString() + " " + address.get("house").getAsString() + ", "
                    + address.get("city").getAsString()).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= word.isEmpty() || name.contains(word);
            }
            if (all) {
                found.add(address);
            }
        }
        if (latitude != null && longitude != null) {
            found.sort(Comparator.comparingDouble(address -> squaredDistance(address, latitude, longitude)));
        }
        return answer(found);
    }

    public StubResponse houses(StubRequest request) {
        if (this.tokens.knownToken(request) == null) {
            return Tokens.unauthorized(request);
        }
        String street = request.field("street");
        String house = request.field("house");
        if (street == null || street.isBlank()) {
            return StubResponse.error(400, 400, "street is required");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject address : this.addresses) {
            if (address.get("street").getAsString().equalsIgnoreCase(street.trim())
                    && address.get("house").getAsString().startsWith(house == null ? "" : house.trim())) {
                found.add(address);
            }
        }
        return answer(found);
    }

    private static double squaredDistance(JsonObject address, double latitude, double longitude) {
        double dLat = address.get("latitude").getAsDouble() - latitude;
        double dLon = (address.get("longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude));
        return dLat * dLat + dLon * dLon;
    }

    private static StubResponse answer(List<JsonObject> found) {
        JsonArray answer = new JsonArray();
        for (JsonObject address : found.subList(0, Math.min(MAX_RESULTS, found.size()))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", address.get("id").getAsInt());
            entry.addProperty("res_type", "address");
            entry.addProperty("city", address.get("city").getAsString());
            entry.addProperty("street", address.get("street").getAsString());
            entry.addProperty("house", address.get("house").getAsString());
            entry.addProperty("x", String.valueOf(address.get("longitude").getAsDouble()));
            entry.addProperty("y", String.valueOf(address.get("latitude").getAsDouble()));
            answer.add(entry);
        }
        return StubResponse.ok(answer);
    }
}
