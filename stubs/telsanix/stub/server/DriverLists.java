/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering the client's two driver lists (DriverListApi): the favourite drivers
 * (favorite_list/...) and the blocked drivers (black_list/...). Each client, known by the token of
 * its Auth header, has its own two lists. A driver is added by call sign with a comment and gets an
 * entry id, the id the app later sends to remove that entry (remove_id, block_id). The stand-in
 * knows no drivers by call sign, so such an entry is named by the call sign the client sent; a
 * driver put on a list from a finished order (RideHistory) is listed with his name and car.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DriverLists {

    /** One entry of a list: its id, the driver's call sign, the client's comment and the driver's name and car, if known. */
    private static final class Entry {
        final int id;
        final String callSign;
        final String comment;
        final JsonObject driver;

        Entry(int id, String callSign, String comment, JsonObject driver) {
            this.id = id;
            this.callSign = callSign;
            this.comment = comment;
            this.driver = driver;
        }
    }

    private final Tokens tokens;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, List<Entry>> favorites = new ConcurrentHashMap<>();
    private final Map<String, List<Entry>> blocked = new ConcurrentHashMap<>();

    public DriverLists(Tokens tokens) {
        this.tokens = tokens;
    }

    /** favorite_list/drivers: the client's favourite drivers as DriverDto objects. */
    public StubResponse favoriteDrivers(StubRequest request) {
        return list(request, this.favorites);
    }

    /** favorite_list/add (driver_call_sign, comment): adds the driver; false without a call sign. */
    public StubResponse addFavorite(StubRequest request) {
        return add(request, this.favorites);
    }

    /** favorite_list/remove (remove_id): removes that entry; false when the client has none such. */
    public StubResponse removeFavorite(StubRequest request) {
        return remove(request, this.favorites, "remove_id");
    }

    /** favorite_list/remove_all: empties the client's favourite list. */
    public StubResponse removeAllFavorites(StubRequest request) {
        return clear(request, this.favorites);
    }

    /** black_list/drivers: the client's blocked drivers as DriverDto objects. */
    public StubResponse blockedDrivers(StubRequest request) {
        return list(request, this.blocked);
    }

    /** black_list/add (driver_call_sign, comment): blocks the driver; false without a call sign. */
    public StubResponse block(StubRequest request) {
        return add(request, this.blocked);
    }

    /** black_list/unblock (block_id): removes that entry; false when the client has none such. */
    public StubResponse unblock(StubRequest request) {
        return remove(request, this.blocked, "block_id");
    }

    /** black_list/unblock_all: empties the client's black list. */
    public StubResponse unblockAll(StubRequest request) {
        return clear(request, this.blocked);
    }

    private StubResponse list(StubRequest request, Map<String, List<Entry>> lists) {
        String client = client(request);
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        JsonArray drivers = new JsonArray();
        List<Entry> entries = lists.get(client);
        if (entries != null) {
            synchronized (entries) {
                for (Entry entry : entries) {
                    JsonObject driver = new JsonObject();
                    driver.addProperty("id", entry.id);
                    driver.addProperty("name", entry.driver == null ? entry.callSign : entry.driver.get("driver_name").getAsString());
                    if (entry.driver != null) {
                        driver.addProperty("car_model", entry.driver.get("car_model").getAsString());
                        driver.addProperty("car_number", entry.driver.get("car_plate").getAsString());
                    }
                    drivers.add(driver);
                }
            }
        }
        return StubResponse.ok(drivers);
    }

    private StubResponse add(StubRequest request, Map<String, List<Entry>> lists) {
        String client = client(request);
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        String callSign = request.field("driver_call_sign");
        if (callSign == null || callSign.isBlank()) {
            return StubResponse.ok(new JsonPrimitive(false));
        }
        add(client, lists == this.blocked, callSign.trim(), request.field("comment"), null);
        return StubResponse.ok(new JsonPrimitive(true));
    }

    /** Puts the driver of that call sign on the client's black list (blocked) or favourites, unless he is on it already. */
    void add(String client, boolean blocked, String callSign, String comment, JsonObject driver) {
        List<Entry> entries = (blocked ? this.blocked : this.favorites).computeIfAbsent(client, key -> new ArrayList<>());
        synchronized (entries) {
            if (entries.stream().noneMatch(entry -> entry.callSign.equals(callSign))) {
                entries.add(new Entry(this.nextId.getAndIncrement(), callSign, comment == null ? "" : comment, driver));
            }
        }
    }

    /** Takes the driver of that call sign off the client's black list (blocked) or favourites; false when he was not on it. */
    boolean remove(String client, boolean blocked, String callSign) {
        List<Entry> entries = (blocked ? this.blocked : this.favorites).get(client);
        if (entries == null) {
            return false;
        }
        synchronized (entries) {
            return entries.removeIf(entry -> entry.callSign.equals(callSign));
        }
    }

    /** Whether the driver of that call sign is on the client's black list (blocked) or favourites. */
    public boolean has(String client, boolean blocked, String callSign) {
        List<Entry> entries = (blocked ? this.blocked : this.favorites).get(client);
        if (entries == null) {
            return false;
        }
        synchronized (entries) {
            return entries.stream().anyMatch(entry -> entry.callSign.equals(callSign));
        }
    }

    private StubResponse remove(StubRequest request, Map<String, List<Entry>> lists, String idField) {
        String client = client(request);
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        Integer id = request.intField(idField);
        List<Entry> entries = lists.get(client);
        boolean removed = false;
        if (id != null && entries != null) {
            synchronized (entries) {
                removed = entries.removeIf(entry -> entry.id == id);
            }
        }
        return StubResponse.ok(new JsonPrimitive(removed));
    }

    private StubResponse clear(StubRequest request, Map<String, List<Entry>> lists) {
        String client = client(request);
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        lists.remove(client);
        return StubResponse.ok(new JsonPrimitive(true));
    }

    private String client(StubRequest request) {
        return this.tokens.clientOf(request.header(Tokens.HEADER));
    }
}
