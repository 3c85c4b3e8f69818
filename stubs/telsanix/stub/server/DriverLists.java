/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering the client's two driver lists (DriverListApi): the favourite drivers
 * (favorite_list/...) and the blocked drivers (black_list/...). Each client, known by the token of
 * its Auth header, has its own two lists. A driver is added by call sign with a comment and gets an
 * entry id, the id the app later sends to remove that entry (remove_id, block_id). The stand-in
 * knows no drivers of its own, so an entry is named by the call sign the client sent.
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

    /** One entry of a list: its id, the driver's call sign and the client's comment. */
    private static final class Entry {
        final int id;
        final String callSign;
        final String comment;

        Entry(int id, String callSign, String comment) {
            this.id = id;
            this.callSign = callSign;
            this.comment = comment;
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
                    driver.addProperty("name", entry.callSign);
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
        String comment = request.field("comment");
        List<Entry> entries = lists.computeIfAbsent(client, key -> new ArrayList<>());
        synchronized (entries) {
            entries.add(new Entry(this.nextId.getAndIncrement(), callSign.trim(), comment == null ? "" : comment));
        }
        return StubResponse.ok(new JsonPrimitive(true));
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
