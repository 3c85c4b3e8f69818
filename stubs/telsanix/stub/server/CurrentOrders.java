/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/create/new (CreatedOrdersService.createNewOrder), which keeps a new order under
 * the next id with the status "search_car" (ActiveOrders then moves it), and
 * order/get/current (CreatedOrdersService.getCurrentOrders) with the client's current orders, by
 * the client its token was issued to. An order that the stand-in's own schedule finishes (finish)
 * leaves the current orders for the client's finished ones (finishedOf, the history). While its
 * dispatch is down (setDispatchDown, which tests call) order/create/new fails with 500, as a firm's
 * server does when it cannot reach its dispatch.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CurrentOrders {
    private final Tokens tokens;
    private final Map<String, List<JsonObject>> byClient = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> finishedByClient = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> cancelledByClient = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger(1000);
    private volatile boolean dispatchDown;

    public CurrentOrders(Tokens tokens) {
        this.tokens = tokens;
    }

    /**
     * order/get/current: no fields, an authorized client only. Answers the client's current orders
     * as OrderDto records ({"data": [...]}, the ApiResult2<List<OrderDto>> the app reads).
     */
    public StubResponse current(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        List<JsonObject> orders = this.byClient.computeIfAbsent(this.tokens.clientOf(token), client -> new ArrayList<>());
        JsonArray answer = new JsonArray();
        synchronized (orders) {
            for (JsonObject order : orders) {
                answer.add(order.deepCopy());
            }
        }
        return StubResponse.ok(answer);
    }

    /** Whether the firm's dispatch is down: order/create/new then fails with 500. */
    public void setDispatchDown(boolean down) {
        this.dispatchDown = down;
    }

    /**
     * order/create/new: the form field order holds the order's request text (Order.toCreateRequest):
     * addresses (coord_x latitude, coord_y longitude, address), options, payment_method, price,
     * fix_price, add_price, bonus, comment, date (a pre-order's time, d.M.yy HH:mm), additional_inf
     * (the car class's option counters, id and value) and ride_person (name and phone of an order
     * for another person). The order is kept for the client as an OrderDto record with a new id,
     * status "search_car", its pre-order time or else the time it was made, and the comment, counters
     * and ride person as sent; answers CreatedOrder ({"order_id"}). An order that can't be read or
     * has no address gets 400.
     */
    public StubResponse create(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        if (this.dispatchDown) {
            return StubResponse.error(500, 500, "the firm's dispatch does not answer");
        }
        JsonObject order;
        try {
            String text = request.field("order");
            order = text == null ? null : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            order = null;
        }
        if (order == null || !order.has("addresses") || order.getAsJsonArray("addresses").size() == 0) {
            return StubResponse.error(400, 400, "order must be the order's request text with its addresses");
        }
        int id = this.lastId.incrementAndGet();
        JsonObject kept = new JsonObject();
        kept.addProperty("order_id", id);
        kept.addProperty("status", "search_car");
        Date now = new Date();
        kept.addProperty("date", order.has("date") ? text(order, "date") : new SimpleDateFormat("d.M.yy HH:mm", Locale.ROOT).format(now));
        kept.addProperty("date_create", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        kept.addProperty("payment_method", text(order, "payment_method"));
        kept.addProperty("price", text(order, "price"));
        kept.addProperty("fix_price", order.has("fix_price") && order.get("fix_price").getAsBoolean());
        kept.addProperty("add_price", text(order, "add_price"));
        kept.addProperty("bonus", text(order, "bonus"));
        kept.addProperty("hybrid", order.has("hybrid") && order.get("hybrid").getAsBoolean());
        kept.addProperty("comment", text(order, "comment"));
        kept.add("additional_inf", order.has("additional_inf") ? order.get("additional_inf").deepCopy() : new JsonArray());
        if (order.has("ride_person")) {
            kept.add("ride_person", order.get("ride_person").deepCopy());
        }
        JsonArray options = new JsonArray();
        if (order.has("options")) {
            for (JsonElement option : order.getAsJsonArray("options")) {
                options.add(option.isJsonObject() && option.getAsJsonObject().has("name")
                        ? option.getAsJsonObject().get("name").getAsString() : option.toString());
            }
        }
        kept.add("options", options);
        JsonArray addresses = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            JsonObject point = new JsonObject();
            point.addProperty("coord_x", text(address, "coord_x"));
            point.addProperty("coord_y", text(address, "coord_y"));
            point.addProperty("street", text(address, "address"));
            point.addProperty("entrance", text(address, "entrance"));
            addresses.add(point);
        }
        kept.add("addresses", addresses);
        List<JsonObject> orders = this.byClient.computeIfAbsent(this.tokens.clientOf(token), client -> new ArrayList<>());
        synchronized (orders) {
            orders.add(kept);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", id);
        return StubResponse.ok(answer);
    }

    /** A field of the order's request as text, empty when it is absent. */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The orders kept for a client (a copy), as order/get/current answers them. */
    public List<JsonObject> ordersOf(String client) {
        List<JsonObject> orders = this.byClient.getOrDefault(Logins.normalize(client), new ArrayList<>());
        synchronized (orders) {
            return new ArrayList<>(orders);
        }
    }

    /**
     * Finishes the order of that id with the driver who drove it: it leaves its client's current
     * orders, with the status "finished" and the driver, for the client's finished orders. False
     * when no client has a current order of that id.
     */
    public boolean finish(int orderId, JsonObject driver) {
        for (Map.Entry<String, List<JsonObject>> client : this.byClient.entrySet()) {
            List<JsonObject> orders = client.getValue();
            JsonObject order = null;
            synchronized (orders) {
                for (JsonObject kept : orders) {
                    if (kept.get("order_id").getAsInt() == orderId) {
                        order = kept;
                    }
                }
                orders.remove(order);
            }
            if (order != null) {
                order.addProperty("status", "finished");
                order.add("driver", driver);
                List<JsonObject> finished = this.finishedByClient.computeIfAbsent(client.getKey(), key -> new ArrayList<>());
                synchronized (finished) {
                    finished.add(0, order);
                }
                return true;
            }
        }
        return false;
    }

    /** Every client's current orders (copies). */
    public List<JsonObject> allCurrent() {
        List<JsonObject> all = new ArrayList<>();
        for (List<JsonObject> orders : this.byClient.values()) {
            synchronized (orders) {
                for (JsonObject order : orders) {
                    all.add(order.deepCopy());
                }
            }
        }
        return all;
    }

    /**
     * Edits the current order of that id, of the client when one is named (else of any client), and
     * answers a copy of it as edited; null when there is no such order.
     */
    public JsonObject change(String client, int orderId, java.util.function.Consumer<JsonObject> edit) {
        for (Map.Entry<String, List<JsonObject>> owner : this.byClient.entrySet()) {
            if (client != null && !owner.getKey().equals(client)) {
                continue;
            }
            List<JsonObject> orders = owner.getValue();
            synchronized (orders) {
                for (JsonObject kept : orders) {
                    if (kept.get("order_id").getAsInt() == orderId) {
                        edit.accept(kept);
                        return kept.deepCopy();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Cancels the client's current order of that id: it leaves the current orders with the status
     * "canceled" and the reason given, for the client's cancelled ones. Answers it, or null.
     */
    public JsonObject cancel(String client, int orderId, String reason) {
        JsonObject order = change(client, orderId, kept -> {
            kept.addProperty("status", "canceled");
            kept.addProperty("cancel_reason", reason);
        });
        if (order != null) {
            List<JsonObject> orders = this.byClient.get(client);
            synchronized (orders) {
                orders.removeIf(kept -> kept.get("order_id").getAsInt() == orderId);
            }
            List<JsonObject> cancelled = this.cancelledByClient.computeIfAbsent(client, key -> new ArrayList<>());
            synchronized (cancelled) {
                cancelled.add(order);
            }
        }
        return order;
    }

    /** The client's cancelled orders (a copy), with their reasons (cancel_reason). */
    public List<JsonObject> cancelledOf(String client) {
        List<JsonObject> orders = this.cancelledByClient.getOrDefault(Logins.normalize(client), new ArrayList<>());
        synchronized (orders) {
            return new ArrayList<>(orders);
        }
    }

    /** The client's finished orders (a copy), the last finished first. */
    public List<JsonObject> finishedOf(String client) {
        List<JsonObject> orders = this.finishedByClient.getOrDefault(Logins.normalize(client), new ArrayList<>());
        synchronized (orders) {
            return new ArrayList<>(orders);
        }
    }
}
