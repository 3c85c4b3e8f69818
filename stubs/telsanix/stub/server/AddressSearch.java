/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering map/get/search and map/get/houses (GeoApi), the one-row address search. It searches the
 * street addresses of stubs/data/addresses.json in the city of the firm the client's token was issued
 * for (its city in stubs/data/firms.json), as a firm's server knows its own city: typed text, nearest
 * to the client's point first, or the houses of a street.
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AddressSearch {
    /** How many addresses the text search answers at most. */
    static final int MAX_FOUND = 10;

    private final Tokens tokens;
    private final JsonArray streetAddresses;
    private final Map<Integer, String> firmCities = new HashMap<>();

    public AddressSearch(Path addressesFile, Path firmsFile, Tokens tokens) throws IOException {
        this.tokens = tokens;
        this.streetAddresses = JsonParser.parseString(Files.readString(addressesFile, StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement firm : JsonParser.parseString(Files.readString(firmsFile, StandardCharsets.UTF_8)).getAsJsonArray()) {
            this.firmCities.put(firm.getAsJsonObject().get("firm_id").getAsInt(), firm.getAsJsonObject().get("city").getAsString());
        }
    }

    /** The city of the firm the request's token was issued for, or null for an unknown token. */
    private String cityOf(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return null;
        }
        String city = this.firmCities.get(this.tokens.firmOf(token));
        return city == null ? "" : city;
    }

    /**
     * map/get/search: form fields text, service (the firm's service name), x the latitude and y the
     * longitude of the client's point. Answers the street addresses of the firm's city whose street,
     * house and city hold every word of the text (a word of digits matches a house starting with
     * it), nearest to the point first and at most MAX_FOUND, as SearchAddressApiModel records
     * (id, res_type "address", city, street, house, x the latitude and y the longitude as text).
     * No text or no point gets 400.
     */
    public StubResponse search(StubRequest request) {
        String city = cityOf(request);
        if (city == null) {
            return Tokens.unauthorized(request);
        }
        String text = request.field("text");
        Double latitude = request.doubleField("x");
        Double longitude = request.doubleField("y");
        if (text == null || text.isBlank() || latitude == null || longitude == null) {
            return StubResponse.error(400, 400, "text, x and y are required");
        }
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
        List<JsonObject> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (JsonElement element : this.streetAddresses) {
            JsonObject address = element.getAsJsonObject();
            double km = MapRoutes.kilometres(latitude, longitude, address.get("latitude").getAsDouble(), address.get("longitude").getAsDouble());
            if (address.get("city").getAsString().equals(city) && matches(address, words)) {
                int at = 0;
                while (at < distances.size() && distances.get(at) <= km) {
                    at++;
                }
                found.add(at, record(address));
                distances.add(at, km);
            }
        }
        JsonArray answer = new JsonArray();
        for (int i = 0; i < found.size() && i < MAX_FOUND; i++) {
            answer.add(found.get(i));
        }
        return StubResponse.ok(answer);
    }

    /**
     * map/get/houses: form fields street and house. Answers the street addresses of the firm's city on that street
     * (any case) that have a house and whose house starts with the house text, in the order of the data file, as
     * SearchAddressApiModel records like map/get/search.
     */
    public StubResponse houses(StubRequest request) {
        String city = cityOf(request);
        if (city == null) {
            return Tokens.unauthorized(request);
        }
        String street = request.field("street");
        String house = request.field("house") == null ? "" : request.field("house").trim().toLowerCase(Locale.ROOT);
        if (street == null || street.isBlank()) {
            return StubResponse.error(400, 400, "street is required");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : this.streetAddresses) {
            JsonObject address = element.getAsJsonObject();
            if (address.get("city").getAsString().equals(city) && address.get("street").getAsString().equalsIgnoreCase(street.trim())
                    && !address.get("house").getAsString().isEmpty()
                    && address.get("house").getAsString().toLowerCase(Locale.ROOT).startsWith(house)) {
                answer.add(record(address));
            }
        }
        return StubResponse.ok(answer);
    }

    private static boolean matches(JsonObject address, String[] words) {
        String street = address.get("street").getAsString().toLowerCase(Locale.ROOT);
        String city = address.get("city").getAsString().toLowerCase(Locale.ROOT);
        String house = address.get("house").getAsString().toLowerCase(Locale.ROOT);
        for (String word : words) {
            boolean digits = word.chars().allMatch(Character::isDigit);
            if (!(street.contains(word) || city.contains(word) || (digits ? house.startsWith(word) : house.equals(word)))) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject record(JsonObject address) {
        JsonObject record = new JsonObject();
        record.addProperty("id", address.get("id").getAsInt());
        record.addProperty("res_type", "address");
        record.addProperty("city", address.get("city").getAsString());
        record.addProperty("street", address.get("street").getAsString());
        record.addProperty("house", address.get("house").getAsString());
        record.addProperty("x", String.valueOf(address.get("latitude").getAsDouble()));
        record.addProperty("y", String.valueOf(address.get("longitude").getAsDouble()));
        return record;
    }
}
