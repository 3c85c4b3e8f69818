/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering favorite_addresses/get, add, update and delete (FavoriteAddressesApi),
 * address/get/history (AddressHistoryRemoteApi) and map/get/address_by_coords (GeocodingApi). It
 * keeps each client's favourite addresses, by the client its token was issued to, and answers the
 * history from what it holds; the addresses near a point come, as from a reverse geocoder, from the
 * street addresses of stubs/data/addresses.json together with the client's favourites.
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class FavoriteAddresses {
    /** How far from the point map/get/address_by_coords looks for addresses, and how many it answers at most. */
    static final double NEAR_METRES = 2000.0;
    static final int MAX_NEAR = 10;

    private final Tokens tokens;
    private final JsonArray streetAddresses;
    private final Map<String, List<JsonObject>> byClient = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    public FavoriteAddresses(Path addressesFile, Tokens tokens) throws IOException {
        this.tokens = tokens;
        this.streetAddresses = JsonParser.parseString(Files.readString(addressesFile, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /**
     * favorite_addresses/get: the client's favourites as FavoriteAddress records (id, type, name,
     * latitude and longitude as text, street, locality, organization, status, last_digits,
     * comment), in the order they were added.
     */
    public StubResponse list(StubRequest request) {
        List<JsonObject> addresses = addressesOf(request);
        if (addresses == null) {
            return Tokens.unauthorized(request);
        }
        JsonArray answer = new JsonArray();
        synchronized (addresses) {
            for (JsonObject address : addresses) {
                answer.add(address.deepCopy());
            }
        }
        return StubResponse.ok(answer);
    }

    /**
     * favorite_addresses/add: stores a new favourite from the fields FavoriteAddressesClient sends
     * (its title is the shown name, name the street or service it was picked in, last_digits the
     * house) and answers its new id.
     */
    public StubResponse add(StubRequest request) {
        List<JsonObject> addresses = addressesOf(request);
        if (addresses == null) {
            return Tokens.unauthorized(request);
        }
        int id = this.nextId.getAndIncrement();
        JsonObject address = new JsonObject();
        address.addProperty("id", id);
        fill(address, request);
        synchronized (addresses) {
            addresses.add(address);
        }
        return StubResponse.ok(new JsonPrimitive(id));
    }

    /** favorite_addresses/update: replaces the fields of the client's favourite with the given id; answers whether it had one. */
    public StubResponse update(StubRequest request) {
        List<JsonObject> addresses = addressesOf(request);
        if (addresses == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject address = find(addresses, request.intField("id"));
        if (address != null) {
            fill(address, request);
        }
        return StubResponse.ok(new JsonPrimitive(address != null));
    }

    /** favorite_addresses/delete: removes the client's favourite with the given id; answers whether it had one. */
    public StubResponse delete(StubRequest request) {
        List<JsonObject> addresses = addressesOf(request);
        if (addresses == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject address = find(addresses, request.intField("id"));
        if (address != null) {
            synchronized (addresses) {
                addresses.remove(address);
            }
        }
        return StubResponse.ok(new JsonPrimitive(address != null));
    }

    /**
     * address/get/history: the client's address history as AddressHistoryApiModel records. The
     * stand-in holds no rides, so the history is the client's favourites (favorite_id, title,
     * coordinates as [longitude, latitude], the street and house as the address).
     */
    public StubResponse history(StubRequest request) {
        List<JsonObject> addresses = addressesOf(request);
        if (addresses == null) {
            return Tokens.unauthorized(request);
        }
        JsonArray answer = new JsonArray();
        synchronized (addresses) {
            for (JsonObject address : addresses) {
                JsonObject entry = new JsonObject();
                JsonArray coordinates = new JsonArray();
                coordinates.add(Double.valueOf(address.get("longitude").getAsString()));
                coordinates.add(Double.valueOf(address.get("latitude").getAsString()));
                entry.add("coordinates", coordinates);
                entry.addProperty("favorite_id", address.get("id").getAsInt());
                entry.addProperty("title", address.get("name").getAsString());
                String house = address.get("last_digits").getAsString();
                String street = address.get("street").getAsString();
                entry.addProperty("address", house.isEmpty() ? street : street + ", " + house);
                entry.addProperty("place", address.get("locality").getAsString());
                entry.addProperty("phone", "");
                answer.add(entry);
            }
        }
        return StubResponse.ok(answer);
    }

    /**
     * map/get/address_by_coords: the addresses within NEAR_METRES of the point sent as x (longitude)
     * and y (latitude), the street addresses of addresses.json and the client's favourites, nearest
     * first and at most MAX_NEAR, as AddressSearchResultApiModel records (id_address, city, street,
     * house, x and y as text, distance_m, nearest: true on the first).
     */
    public StubResponse addressByCoords(StubRequest request) {
        List<JsonObject> addresses = addressesOf(request);
        if (addresses == null) {
            return Tokens.unauthorized(request);
        }
        double longitude = number(request.doubleField("x"));
        double latitude = number(request.doubleField("y"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : this.streetAddresses) {
            JsonObject address = element.getAsJsonObject();
            double lat = address.get("latitude").getAsDouble();
            double lon = address.get("longitude").getAsDouble();
            JsonObject entry = new JsonObject();
            entry.addProperty("id_address", address.get("id").getAsInt());
            entry.addProperty("city", address.get("city").getAsString());
            entry.addProperty("street", address.get("street").getAsString());
            entry.addProperty("house", address.get("house").getAsString());
            entry.addProperty("x", String.valueOf(lon));
            entry.addProperty("y", String.valueOf(lat));
            entry.addProperty("distance_m", (int) Math.round(metres(latitude, longitude, lat, lon)));
            found.add(entry);
        }
        synchronized (addresses) {
            for (JsonObject address : addresses) {
                double lat = Double.parseDouble(address.get("latitude").getAsString());
                double lon = Double.parseDouble(address.get("longitude").getAsString());
                JsonObject entry = new JsonObject();
                entry.addProperty("id_address", address.get("id").getAsInt());
                entry.addProperty("city", address.get("locality").getAsString());
                entry.addProperty("street", address.get("street").getAsString());
                entry.addProperty("house", address.get("last_digits").getAsString());
                entry.addProperty("x", String.valueOf(lon));
                entry.addProperty("y", String.valueOf(lat));
                entry.addProperty("distance_m", (int) Math.round(metres(latitude, longitude, lat, lon)));
                found.add(entry);
            }
        }
        found.removeIf(entry -> entry.get("distance_m").getAsInt() > NEAR_METRES);
        found.sort((a, b) -> Integer.compare(a.get("distance_m").getAsInt(), b.get("distance_m").getAsInt()));
        JsonArray answer = new JsonArray();
        for (int i = 0; i < found.size() && i < MAX_NEAR; i++) {
            found.get(i).addProperty("nearest", i == 0);
            answer.add(found.get(i));
        }
        return StubResponse.ok(answer);
    }

    // Great-circle distance in metres between two points given in degrees.
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        return 1000 * MapRoutes.kilometres(lat1, lon1, lat2, lon2);
    }

    private List<JsonObject> addressesOf(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return null;
        }
        return this.byClient.computeIfAbsent(this.tokens.clientOf(token), client -> new ArrayList<>());
    }

    private static JsonObject find(List<JsonObject> addresses, Integer id) {
        if (id == null) {
            return null;
        }
        synchronized (addresses) {
            for (JsonObject address : addresses) {
                if (address.get("id").getAsInt() == id) {
                    return address;
                }
            }
        }
        return null;
    }

    private static void fill(JsonObject address, StubRequest request) {
        address.addProperty("type", request.field("type"));
        address.addProperty("name", orEmpty(request.field("title")));
        address.addProperty("latitude", String.valueOf(number(request.doubleField("latitude"))));
        address.addProperty("longitude", String.valueOf(number(request.doubleField("longitude"))));
        address.addProperty("street", orEmpty(request.field("name")));
        address.addProperty("locality", "");
        address.addProperty("organization", "");
        address.addProperty("status", "approved");
        address.addProperty("last_digits", orEmpty(request.field("last_digits")));
        address.addProperty("comment", orEmpty(request.field("comment")));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static double number(Double value) {
        return value == null ? 0.0 : value;
    }
}
