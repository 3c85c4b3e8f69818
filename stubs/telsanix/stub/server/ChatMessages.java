/*
 * Stand-in for the firm server's order chat (ChatApi): chat/get/messages, chat/send/message and
 * chat/edit/read. It keeps each order's messages, by the client its token was issued to, in the
 * order they were sent; a message the client sends is stored with type "sent" and label 1 (sent),
 * and marking messages read sets their label to 3 (read). The order's driver answers it (ActiveOrders.answer):
 * type "received", label 2 (received).
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChatMessages {
    private final Tokens tokens;
    private final Map<String, List<JsonObject>> byClientAndOrder = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private ActiveOrders drivers;

    public ChatMessages(Tokens tokens) {
        this.tokens = tokens;
    }

    /** chat/get/messages: the messages of the order id_order (id, text, type, label, time, order_id). */
    public StubResponse messages(StubRequest request) {
        List<JsonObject> messages = messagesOf(request);
        if (messages == null) {
            return Tokens.unauthorized(request);
        }
        JsonArray answer = new JsonArray();
        synchronized (messages) {
            for (JsonObject message : messages) {
                answer.add(message.deepCopy());
            }
        }
        return StubResponse.ok(answer);
    }

    /** chat/send/message: stores the text of field message in the order's chat; answers true. */
    public StubResponse send(StubRequest request) {
        List<JsonObject> messages = messagesOf(request);
        if (messages == null) {
            return Tokens.unauthorized(request);
        }
        String text = request.field("message");
        if (text == null || text.isEmpty()) {
            return StubResponse.error(400, 400, "Empty message");
        }
        String client = this.tokens.clientOf(this.tokens.knownToken(request));
        add(client, request.intField("id_order"), text, "sent", 1);
        if (this.drivers != null) {
            this.drivers.answer(this, client, request.intField("id_order"), text);
        }
        return StubResponse.ok(new JsonPrimitive(true));
    }

    /** Stores a message of the client's order chat (type "sent" by the client, "received" from the driver) and answers it. */
    public JsonObject add(String client, int orderId, String text, String type, int label) {
        JsonObject message = new JsonObject();
        message.addProperty("id", this.nextId.getAndIncrement());
        message.addProperty("text", text);
        message.addProperty("type", type);
        message.addProperty("label", label);
        message.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        message.addProperty("order_id", orderId);
        List<JsonObject> messages = this.byClientAndOrder.computeIfAbsent(client + "/" + orderId, key -> new ArrayList<>());
        synchronized (messages) {
            messages.add(message);
        }
        return message.deepCopy();
    }

    /** The orders' drivers, who answer the client's messages (ActiveOrders.answer). */
    public void answeredBy(ActiveOrders drivers) {
        this.drivers = drivers;
    }

    /** The messages of a client's order chat (a copy), read by tests. */
    public List<JsonObject> messagesOf(String client, int orderId) {
        List<JsonObject> messages = this.byClientAndOrder.getOrDefault(Logins.normalize(client) + "/" + orderId, new ArrayList<>());
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    /** chat/edit/read: marks the messages whose ids field ids lists ("[1, 2]") as read; answers true. */
    public StubResponse read(StubRequest request) {
        List<JsonObject> messages = messagesOf(request);
        if (messages == null) {
            return Tokens.unauthorized(request);
        }
        String ids = request.field("ids");
        List<Integer> read = new ArrayList<>();
        if (ids != null) {
            for (String part : ids.replace("[", "").replace("]", "").split(",")) {
                if (!part.trim().isEmpty()) {
                    read.add(Integer.valueOf(part.trim()));
                }
            }
        }
        synchronized (messages) {
            for (JsonObject message : messages) {
                if (read.contains(message.get("id").getAsInt())) {
                    message.addProperty("label", 3);
                }
            }
        }
        return StubResponse.ok(new JsonPrimitive(true));
    }

    private List<JsonObject> messagesOf(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return null;
        }
        String key = this.tokens.clientOf(token) + "/" + request.intField("id_order");
        return this.byClientAndOrder.computeIfAbsent(key, client -> new ArrayList<>());
    }
}
