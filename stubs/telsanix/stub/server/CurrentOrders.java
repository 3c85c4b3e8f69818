/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/current (CreatedOrdersService.getCurrentOrders) with the client's current
 * orders, by the client its token was issued to. The stand-in takes no orders yet (order/create/new
 * has no route), so it holds none and every client's list is empty.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CurrentOrders {
    private final Tokens tokens;
    private final Map<String, List<JsonObject>> byClient = new ConcurrentHashMap<>();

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
}
