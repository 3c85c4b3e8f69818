/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/price (CalcPriceApi.calculatePrice). It has no road map, so the route runs
 * straight from each address of the order to the next, and the price follows the firm's tariff as
 * firms.json states it ("Base fare B, then P per km"): B plus P for every kilometre of that route,
 * times the rate of the car class the order names (its "rate" in the firm's car_classes of
 * settings.json; 1 when the class names none), plus the "price" of each option the order names
 * (the firm's options in settings.json) and the "price" of each counted unit of the class's option
 * counters the order names (additional_inf of that class); those extras are the answer's surcharge.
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OrderPrices {
    private static final Pattern TARIFF = Pattern.compile("(?i)base fare\\s*(\\d+(?:\\.\\d+)?).*?(\\d+(?:\\.\\d+)?)\\s*per km");

    /** Each firm's tariff text, by firm id. */
    private final Map<Integer, String> tariffs = new HashMap<>();

    /** The firms' car classes, for their rates. */
    private final FirmSettings settings;

    public OrderPrices(Path firmsFile, FirmSettings settings) throws IOException {
        this.settings = settings;
        String text = Files.readString(firmsFile, StandardCharsets.UTF_8);
        for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
            JsonObject firm = element.getAsJsonObject();
            if (firm.has("firm_id") && firm.has("tariff")) {
                this.tariffs.put(firm.get("firm_id").getAsInt(), firm.get("tariff").getAsString());
            }
        }
    }

    /**
     * order/get/price: the form field order holds the order's request text (Order.toCreateRequest):
     * firm_id, car_classes (the selected class's id), options (the chosen options' ids) and addresses, each with coord_x (latitude) and coord_y (longitude). Answers
     * RouteSource: cost and distance (km) as text, whether the price is fixed (a route of two or
     * more addresses), and the route's points as [latitude, longitude] pairs. An order that can't
     * be read, or a firm without a readable tariff, gets 400.
     */
    public StubResponse price(StubRequest request) {
        String orderText = request.field("order");
        JsonObject order;
        try {
            order = orderText == null ? null : JsonParser.parseString(orderText).getAsJsonObject();
        } catch (RuntimeException e) {
            order = null;
        }
        if (order == null || !order.has("firm_id") || !order.has("addresses")) {
            return StubResponse.error(400, 400, "order must be the order's request text");
        }
        String tariff = this.tariffs.get(order.get("firm_id").getAsInt());
        Matcher matcher = tariff == null ? null : TARIFF.matcher(tariff);
        if (matcher == null || !matcher.find()) {
            return StubResponse.error(400, 400, "no tariff for this firm");
        }
        double baseFare = Double.parseDouble(matcher.group(1));
        double perKm = Double.parseDouble(matcher.group(2));
        JsonArray addresses = order.getAsJsonArray("addresses");
        JsonArray points = new JsonArray();
        double distance = 0.0;
        for (int i = 0; i < addresses.size(); i++) {
            JsonObject address = addresses.get(i).getAsJsonObject();
            double lat = address.get("coord_x").getAsDouble();
            double lon = address.get("coord_y").getAsDouble();
            if (i > 0) {
                JsonObject previous = addresses.get(i - 1).getAsJsonObject();
                double lat1 = previous.get("coord_x").getAsDouble();
                double lon1 = previous.get("coord_y").getAsDouble();
                // the first point of a later leg is the last point of the one before
                for (int step = i == 1 ? 0 : 1; step < MapRoutes.POINTS_PER_LEG; step++) {
                    double part = step / (double) (MapRoutes.POINTS_PER_LEG - 1);
                    JsonArray point = new JsonArray();
                    point.add(lat1 + (lat - lat1) * part);
                    point.add(lon1 + (lon - lon1) * part);
                    points.add(point);
                }
                distance += MapRoutes.kilometres(lat1, lon1, lat, lon);
            }
        }
        double extras = this.optionsPrice(order) + this.countersPrice(order);
        double cost = Math.round((baseFare + perKm * distance) * this.rate(order) + extras);
        JsonObject answer = new JsonObject();
        answer.addProperty("cost", String.format(Locale.ROOT, "%.0f", cost));
        answer.addProperty("distance", String.format(Locale.ROOT, "%.2f", distance));
        answer.addProperty("distanceUnit", "km");
        answer.addProperty("isFixedPrice", addresses.size() >= 2);
        answer.addProperty("surcharge", extras);
        JsonObject geometry = new JsonObject();
        geometry.add("coordinates", points);
        answer.add("geometry", geometry);
        return StubResponse.ok(answer);
    }

    /** The sum of the prices of the order's options (options, ids) in its firm's settings entry. */
    private double optionsPrice(JsonObject order) {
        JsonObject firm = this.settings.find(order.get("firm_id").getAsInt(), null);
        double sum = 0.0;
        if (firm == null || !order.has("options") || !firm.has("options")) {
            return sum;
        }
        for (JsonElement id : order.getAsJsonArray("options")) {
            for (JsonElement element : firm.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject();
                if (option.get("optionId").getAsInt() == id.getAsInt() && option.has("price")) {
                    sum += option.get("price").getAsDouble();
                }
            }
        }
        return sum;
    }

    /**
     * The price of the order's option counters (additional_inf: id, value): each counted unit costs
     * the "price" of that counter in the additional_inf of the order's first car class.
     */
    private double countersPrice(JsonObject order) {
        JsonObject carClass = this.carClass(order);
        double sum = 0.0;
        if (carClass == null || !order.has("additional_inf") || !carClass.has("additional_inf")) {
            return sum;
        }
        for (JsonElement counted : order.getAsJsonArray("additional_inf")) {
            for (JsonElement element : carClass.getAsJsonArray("additional_inf")) {
                JsonObject counter = element.getAsJsonObject();
                if (counter.get("id").getAsString().equals(counted.getAsJsonObject().get("id").getAsString()) && counter.has("price")) {
                    sum += counter.get("price").getAsDouble() * counted.getAsJsonObject().get("value").getAsDouble();
                }
            }
        }
        return sum;
    }

    /** The order's first car class (car_classes, ids) in its firm's settings entry, or null. */
    private JsonObject carClass(JsonObject order) {
        JsonObject firm = this.settings.find(order.get("firm_id").getAsInt(), null);
        if (firm == null || !order.has("car_classes") || order.getAsJsonArray("car_classes").size() == 0 || !firm.has("car_classes")) {
            return null;
        }
        int classId = order.getAsJsonArray("car_classes").get(0).getAsInt();
        for (JsonElement element : firm.getAsJsonArray("car_classes")) {
            if (element.getAsJsonObject().get("id").getAsInt() == classId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rate of the order's first car class (car_classes, ids) in its firm's settings entry, 1 if none. */
    private double rate(JsonObject order) {
        JsonObject carClass = this.carClass(order);
        return carClass != null && carClass.has("rate") ? carClass.get("rate").getAsDouble() : 1.0;
    }
}
