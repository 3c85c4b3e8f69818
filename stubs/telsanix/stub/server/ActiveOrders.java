/*
 * Stand-in for a firm's server following the clients' current orders (CreatedOrdersService,
 * DriversForShowApi): its own schedule moves each current order one step every
 * telsanix.stub.order_step_seconds seconds (30 unless set; 0 or less: only step() moves them, as
 * tests call it): a driver of stubs/data/drivers.json (the one at the order's id modulo the list's
 * length) is assigned and drives to the pickup (on_the_way), arrives (on_the_spot), drives the ride
 * (running), and the ride ends (RideHistory.finish). Each change is sent over the socket (OrderSocket,
 * "order"). The client edits its order: order/edit/cancel (with a reason), order/edit/add_price,
 * order/edit/bonus, order/edit/taximeter (hybrid off), order/edit/search_new_driver (the driver
 * dropped, the search again). map/get/drivers answers the drivers of drivers.json within 5 km of the
 * point who drive no current order, at their place (lat, lon). A chat message sent to an order with
 * a driver gets the driver's answer (ChatMessages), over the socket ("message").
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
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class ActiveOrders {
    private static final double AROUND_METRES = 5000;
    private final Tokens tokens;
    private final CurrentOrders orders;
    private final RideHistory history;
    private final OrderSocket socket;
    private final JsonArray drivers;
    private final ScheduledExecutorService schedule = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stub-order-schedule");
        thread.setDaemon(true);
        return thread;
    });

    public ActiveOrders(Path driversFile, Tokens tokens, CurrentOrders orders, RideHistory history, OrderSocket socket) throws IOException {
        this.drivers = JsonParser.parseString(Files.readString(driversFile, StandardCharsets.UTF_8)).getAsJsonArray();
        this.tokens = tokens;
        this.orders = orders;
        this.history = history;
        this.socket = socket;
        long seconds = Long.parseLong(System.getProperty("telsanix.stub.order_step_seconds", "30"));
        if (seconds > 0) {
            this.schedule.scheduleAtFixedRate(() -> this.orders.allCurrent().forEach(order -> step(order.get("order_id").getAsInt())),
                    seconds, seconds, TimeUnit.SECONDS);
        }
    }

    public void stop() {
        this.schedule.shutdownNow();
    }

    /** Moves the current order of that id one step; answers its new status, or null when it is no current order. */
    public synchronized String step(int orderId) {
        JsonObject driver = this.drivers.get(orderId % this.drivers.size()).getAsJsonObject();
        JsonObject order = this.orders.change(null, orderId, kept -> {
            switch (kept.get("status").getAsString()) {
                case "search_car":
                    kept.addProperty("status", "on_the_way");
                    kept.addProperty("bort_id", driver.get("driver_id").getAsInt());
                    for (String field : new String[]{"driver_name", "driver_phone", "car_model", "car_color", "car_plate"}) {
                        kept.add(field, driver.get(field));
                    }
                    kept.addProperty("driver_point", driver.get("lat").getAsString() + "," + driver.get("lon").getAsString());
                    kept.addProperty("waiting_time", "5");
                    break;
                case "on_the_way":
                    kept.addProperty("status", "on_the_spot");
                    break;
                case "on_the_spot":
                    kept.addProperty("status", "running");
                    break;
                default:
                    kept.addProperty("status", "finished");
            }
        });
        if (order == null) {
            return null;
        }
        if (order.get("status").getAsString().equals("finished")) {
            this.history.finish(orderId);
        }
        this.socket.order(order);
        return order.get("status").getAsString();
    }

    /** order/edit/cancel: fields order_id, reason; the order leaves the client's current ones. Answers true, or false when it has no such order. */
    public StubResponse cancel(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        Integer orderId = request.intField("order_id");
        JsonObject order = orderId == null ? null : this.orders.cancel(this.tokens.clientOf(token), orderId, request.field("reason"));
        if (order != null) {
            this.socket.order(order);
        }
        return StubResponse.ok(new JsonPrimitive(order != null));
    }

    /** order/edit/add_price: fields order_id, add_price (the price added to the order's). */
    public StubResponse addPrice(StubRequest request) {
        Double price = request.doubleField("add_price");
        return edit(request, kept -> kept.addProperty("add_price", String.valueOf(price)));
    }

    /** order/edit/bonus: fields order_id, bonus (the bonuses paid for the ride). */
    public StubResponse bonus(StubRequest request) {
        Double bonus = request.doubleField("bonus");
        return edit(request, kept -> kept.addProperty("bonus", String.valueOf(bonus)));
    }

    /** order/edit/taximeter: fields order_id, hybrid; a hybrid order becomes a taximeter one (hybrid false). */
    public StubResponse taximeter(StubRequest request) {
        return edit(request, kept -> kept.addProperty("hybrid", false));
    }

    /**
     * order/edit/search_new_driver: field order_id; the driver is dropped and the search starts again.
     * Answers how many free drivers are around the order's pickup.
     */
    public StubResponse searchNewDriver(StubRequest request) {
        JsonObject[] searched = new JsonObject[1];
        StubResponse answer = edit(request, kept -> {
            kept.addProperty("status", "search_car");
            for (String field : new String[]{"bort_id", "driver_name", "driver_phone", "car_model", "car_color", "car_plate", "driver_point", "waiting_time"}) {
                kept.remove(field);
            }
            searched[0] = kept.getAsJsonArray("addresses").get(0).getAsJsonObject();
        });
        return answer.status == 200 ? StubResponse.ok(new JsonPrimitive(freeAround(
                searched[0].get("coord_x").getAsDouble(), searched[0].get("coord_y").getAsDouble()).size())) : answer;
    }

    private StubResponse edit(StubRequest request, Consumer<JsonObject> edit) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        Integer orderId = request.intField("order_id");
        JsonObject order = orderId == null ? null : this.orders.change(this.tokens.clientOf(token), orderId, edit);
        if (order == null) {
            return StubResponse.error(400, 400, "No current order " + orderId);
        }
        this.socket.order(order);
        return StubResponse.ok(new JsonPrimitive(true));
    }

    /** map/get/drivers: fields lat, lon, type; the free drivers within 5 km of the point (DriverDto). */
    public StubResponse drivers(StubRequest request) {
        if (this.tokens.knownToken(request) == null) {
            return Tokens.unauthorized(request);
        }
        Double lat = request.doubleField("lat");
        Double lon = request.doubleField("lon");
        if (lat == null || lon == null) {
            return StubResponse.error(400, 400, "lat and lon are needed");
        }
        return StubResponse.ok(freeAround(lat, lon));
    }

    /** The drivers of drivers.json within 5 km of the point who drive no current order (DriverDto). */
    private JsonArray freeAround(double lat, double lon) {
        List<JsonElement> busy = new java.util.ArrayList<>();
        for (JsonObject order : this.orders.allCurrent()) {
            if (order.has("bort_id")) {
                busy.add(order.get("bort_id"));
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : this.drivers) {
            JsonObject driver = element.getAsJsonObject();
            double metres = 1000 * MapRoutes.kilometres(lat, lon, driver.get("lat").getAsDouble(), driver.get("lon").getAsDouble());
            if (!busy.contains(driver.get("driver_id")) && metres <= AROUND_METRES) {
                JsonObject shown = new JsonObject();
                shown.add("id", driver.get("driver_id"));
                shown.add("name", driver.get("driver_name"));
                shown.add("car_model", driver.get("car_model"));
                shown.add("car_number", driver.get("car_plate"));
                shown.addProperty("lat", driver.get("lat").getAsString());
                shown.addProperty("lon", driver.get("lon").getAsString());
                shown.addProperty("course", "0");
                shown.addProperty("status", 0);
                shown.addProperty("active", true);
                answer.add(shown);
            }
        }
        return answer;
    }

    /** The driver's answer to a message the client sent about an order that has a driver: stored and sent over the socket. */
    public void answer(ChatMessages chat, String client, int orderId, String text) {
        JsonObject order = this.orders.change(client, orderId, kept -> { });
        if (order != null && order.has("driver_name")) {
            this.socket.message(chat.add(client, orderId, order.get("driver_name").getAsString() + ": I read \"" + text + "\"", "received", 2));
        }
    }
}
