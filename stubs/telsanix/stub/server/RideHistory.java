/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering history/list (LastRidesApi.getLastRides), the client's finished orders as rides, and
 * history/favorite_driver, history/block_driver and history/unblock_driver (DriverListApi), which
 * put the driver of one of the client's finished orders on its favourite or black list or take him
 * off it (DriverLists). The stand-in's own schedule finishes an order (finish): a driver of
 * stubs/data/drivers.json has driven it.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public final class RideHistory {
    /** The rides of one page of history/list, as LastRidesInteractor pages them. */
    static final int PAGE_SIZE = 10;

    private final JsonArray drivers;
    private final Tokens tokens;
    private final CurrentOrders orders;
    private final RideRatings ratings;
    private final DriverLists lists;

    public RideHistory(Path driversFile, Tokens tokens, CurrentOrders orders, RideRatings ratings, DriverLists lists) throws IOException {
        this.drivers = JsonParser.parseString(Files.readString(driversFile, StandardCharsets.UTF_8)).getAsJsonArray();
        this.tokens = tokens;
        this.orders = orders;
        this.ratings = ratings;
        this.lists = lists;
    }

    /** Finishes the current order of that id, driven by a driver of drivers.json; false when no client has it. */
    public boolean finish(int orderId) {
        return this.orders.finish(orderId, this.drivers.get(orderId % this.drivers.size()).getAsJsonObject().deepCopy());
    }

    /**
     * history/list: field offset, the number of rides to skip (none when absent). Answers the next
     * ten of the client's finished orders, the last finished first, as RideResponse records with
     * the client's rating of each; an empty list past the last.
     */
    public StubResponse list(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        String client = this.tokens.clientOf(token);
        Integer offset = request.intField("offset");
        List<JsonObject> finished = this.orders.finishedOf(client);
        JsonArray page = new JsonArray();
        for (int i = offset == null ? 0 : Math.max(offset, 0); i < finished.size() && page.size() < PAGE_SIZE; i++) {
            page.add(ride(client, finished.get(i)));
        }
        return StubResponse.ok(page);
    }

    private JsonObject ride(String client, JsonObject order) {
        JsonObject driver = order.getAsJsonObject("driver");
        int id = order.get("order_id").getAsInt();
        JsonObject ride = new JsonObject();
        ride.addProperty("order_id", id);
        ride.addProperty("date", order.get("date").getAsString());
        for (String field : new String[] {"driver_id", "driver_name", "driver_phone", "car_model", "car_color", "car_plate"}) {
            ride.add(field, driver.get(field));
        }
        String callSign = driver.get("call_sign").getAsString();
        ride.addProperty("bort_lock", this.lists.has(client, true, callSign));
        ride.addProperty("bort_favorite", this.lists.has(client, false, callSign));
        ride.add("payment_method", order.get("payment_method"));
        ride.add("price", order.get("price"));
        ride.add("addresses", order.get("addresses"));
        JsonObject rating = this.ratings.ratingOf(client, id);
        if (rating != null) {
            ride.add("order_star", rating.get("stars"));
            ride.add("feedback", rating.get("comment"));
        }
        return ride;
    }

    /** history/favorite_driver (order_id, comment): the order's driver becomes a favourite of the client. */
    public StubResponse favoriteDriver(StubRequest request) {
        return change(request, false, true);
    }

    /** history/block_driver (order_id, comment): the order's driver goes on the client's black list. */
    public StubResponse blockDriver(StubRequest request) {
        return change(request, true, true);
    }

    /** history/unblock_driver (order_id): the order's driver leaves the client's black list. */
    public StubResponse unblockDriver(StubRequest request) {
        return change(request, true, false);
    }

    /** Puts on or takes off the list the driver of the client's finished order; false when the client has no such order. */
    private StubResponse change(StubRequest request, boolean blocked, boolean add) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        String client = this.tokens.clientOf(token);
        Integer orderId = request.intField("order_id");
        for (JsonObject order : this.orders.finishedOf(client)) {
            if (orderId != null && order.get("order_id").getAsInt() == orderId) {
                JsonObject driver = order.getAsJsonObject("driver");
                String callSign = driver.get("call_sign").getAsString();
                if (add) {
                    this.lists.add(client, blocked, callSign, request.field("comment"), driver);
                    return StubResponse.ok(new JsonPrimitive(true));
                }
                return StubResponse.ok(new JsonPrimitive(this.lists.remove(client, blocked, callSign)));
            }
        }
        return StubResponse.ok(new JsonPrimitive(false));
    }
}
