/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering history/rating (RatingApi.sendRating), where a client rates a finished ride. Each
 * client's ratings are kept by order id, a later rating of the same ride replacing the earlier one.
 */
package telsanix.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RideRatings {
    private final Tokens tokens;
    /** Per client (the phone its token was issued to): order id to the stars and comment given. */
    private final Map<String, Map<Integer, JsonObject>> byClient = new ConcurrentHashMap<>();

    public RideRatings(Tokens tokens) {
        this.tokens = tokens;
    }

    /**
     * history/rating: fields order_id, stars (1 to 5) and comment (may be empty); answered as
     * {"data": "saved"}. A missing order id or stars out of range is refused with 400.
     */
    public StubResponse rate(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        Integer orderId = request.intField("order_id");
        Integer stars = request.intField("stars");
        if (orderId == null || stars == null || stars < 1 || stars > 5) {
            return StubResponse.error(400, 400, "Wrong order or rating");
        }
        String comment = request.field("comment");
        JsonObject rating = new JsonObject();
        rating.addProperty("stars", stars);
        rating.addProperty("comment", comment == null ? "" : comment);
        this.byClient.computeIfAbsent(this.tokens.clientOf(token), client -> new ConcurrentHashMap<>()).put(orderId, rating);
        return StubResponse.ok(new JsonPrimitive("saved"));
    }

    /** The client's rating of that order ({"stars", "comment"}), or null when it has none. */
    public JsonObject ratingOf(String client, int orderId) {
        Map<Integer, JsonObject> ratings = this.byClient.get(Logins.normalize(client));
        return ratings == null ? null : ratings.get(orderId);
    }
}
