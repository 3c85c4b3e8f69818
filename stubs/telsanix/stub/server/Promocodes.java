/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering the promo endpoints of PromoApi2: account/get/promo_actions (the promo actions of the
 * firm the client's token was issued for, from stubs/data/promo_actions.json), account/get/promocode
 * (the client's own code for an action, which friends type to join it), account/edit/promocode (the
 * client renames its code) and account/get/promo_actions_friend_list (the clients that joined with a
 * code). Codes are kept per action; the clients' codes set in the data file are held from the start,
 * and so are the friends listed under a code there. account/edit/friend_promocode (a friend's code,
 * typed under "who invited you") makes the client one of that code's friends, and
 * account/edit/invited_driver keeps the call sign of the driver (stubs/data/drivers.json) who
 * invited the client: both answer {"data", "message", "code"}, code 1 when taken.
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
import java.time.LocalDate;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class Promocodes {
    private final Tokens tokens;
    private final JsonArray actions;
    /** Per action id: code -> the client holding it. */
    private final Map<Integer, Map<String, String>> holders = new ConcurrentHashMap<>();
    /** Per code: the friends that joined with it (dt, name, phone). */
    private final Map<String, JsonArray> friends = new ConcurrentHashMap<>();
    /** Per client: the call sign of the driver who invited it. */
    private final Map<String, String> invitingDrivers = new ConcurrentHashMap<>();
    /** The drivers of drivers.json, whose call signs invited_driver takes. */
    private final JsonArray drivers;

    public Promocodes(Tokens tokens, Path dataFile, Path driversFile) throws IOException {
        this.tokens = tokens;
        this.drivers = JsonParser.parseString(Files.readString(driversFile, StandardCharsets.UTF_8)).getAsJsonArray();
        JsonObject data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.actions = data.getAsJsonArray("actions");
        for (Map.Entry<String, JsonElement> client : data.getAsJsonObject("promocodes").entrySet()) {
            for (Map.Entry<String, JsonElement> code : client.getValue().getAsJsonObject().entrySet()) {
                codes(Integer.parseInt(code.getKey())).put(code.getValue().getAsString(), client.getKey());
            }
        }
        if (data.has("friends")) {
            for (Map.Entry<String, JsonElement> code : data.getAsJsonObject("friends").entrySet()) {
                this.friends.put(code.getKey(), code.getValue().getAsJsonArray());
            }
        }
    }

    private Map<String, String> codes(int actionId) {
        return this.holders.computeIfAbsent(actionId, key -> new ConcurrentHashMap<>());
    }

    /** account/get/promo_actions: the actions of the token's firm, as PromoAction (id, title, texts, dates, amount). */
    public StubResponse promoActions(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : this.actions) {
            JsonObject action = element.getAsJsonObject();
            if (action.get("firm_id").getAsInt() == this.tokens.firmOf(token)) {
                JsonObject copy = action.deepCopy();
                copy.remove("firm_id");
                answer.add(copy);
            }
        }
        return StubResponse.ok(answer);
    }

    /**
     * account/get/promocode (form field action_id): the client's code for the action as Promocode
     * ({"promocode": code}); a client without one gets a code made from its phone.
     */
    public StubResponse promocode(StubRequest request) {
        String client = this.tokens.clientOf(this.tokens.knownToken(request));
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        Integer actionId = request.intField("action_id");
        if (actionId == null || !isAction(actionId)) {
            return StubResponse.error(400, 400, "Unknown promo action");
        }
        Map<String, String> codes = codes(actionId);
        synchronized (codes) {
            String code = codeOf(codes, client);
            if (code == null) {
                code = "T" + client.replaceAll("\\D", "");
                codes.put(code, client);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("promocode", code);
            return StubResponse.ok(answer);
        }
    }

    /**
     * account/edit/promocode (form fields promocode_old, promocode_new): renames the client's code
     * for an action of the token's firm;
     * {"data": true} when done, {"data": false} when the old code is not the client's or the new one
     * is held by another client of the same action.
     */
    public StubResponse editPromocode(StubRequest request) {
        String token = this.tokens.knownToken(request);
        String client = this.tokens.clientOf(token);
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        String oldCode = request.field("promocode_old");
        String newCode = request.field("promocode_new");
        if (oldCode == null || newCode == null || newCode.isBlank()) {
            return StubResponse.error(400, 400, "promocode_old and promocode_new are required");
        }
        for (Map.Entry<Integer, Map<String, String>> action : this.holders.entrySet()) {
            Map<String, String> codes = action.getValue();
            synchronized (codes) {
                if (client.equals(codes.get(oldCode)) && Objects.equals(firmOf(action.getKey()), this.tokens.firmOf(token))) {
                    if (codes.containsKey(newCode)) {
                        return StubResponse.ok(new JsonPrimitive(false));
                    }
                    codes.remove(oldCode);
                    codes.put(newCode, client);
                    JsonArray joined = this.friends.remove(oldCode);
                    if (joined != null) {
                        this.friends.put(newCode, joined);
                    }
                    return StubResponse.ok(new JsonPrimitive(true));
                }
            }
        }
        return StubResponse.ok(new JsonPrimitive(false));
    }

    /** account/get/promo_actions_friend_list (form field promocode): the friends that joined with the client's code. */
    public StubResponse friendList(StubRequest request) {
        String client = this.tokens.clientOf(this.tokens.knownToken(request));
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        String code = request.field("promocode");
        boolean own = false;
        for (Map<String, String> codes : this.holders.values()) {
            own |= code != null && client.equals(codes.get(code));
        }
        if (!own) {
            return StubResponse.error(400, 400, "Not the client's promo code");
        }
        return StubResponse.ok(this.friends.getOrDefault(code, new JsonArray()).deepCopy());
    }

    /**
     * account/edit/friend_promocode (form field promocode): the client names the friend whose code
     * brought it; the code must be another client's in an action of the token's firm, and the client
     * joins that code's friends (dt, name, phone).
     */
    public StubResponse friendPromocode(StubRequest request) {
        String token = this.tokens.knownToken(request);
        String client = this.tokens.clientOf(token);
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        String code = request.field("promocode");
        for (Map.Entry<Integer, Map<String, String>> action : this.holders.entrySet()) {
            String holder = code == null ? null : action.getValue().get(code);
            if (holder != null && !holder.equals(client) && Objects.equals(firmOf(action.getKey()), this.tokens.firmOf(token))) {
                JsonObject friend = new JsonObject();
                friend.addProperty("dt", LocalDate.now().toString());
                friend.addProperty("name", "");
                friend.addProperty("phone", client);
                JsonArray joined = this.friends.computeIfAbsent(code, key -> new JsonArray());
                synchronized (joined) {
                    joined.add(friend);
                }
                return codeAnswer(1, "The promo code is taken");
            }
        }
        return codeAnswer(0, "No friend has this promo code");
    }

    /** account/edit/invited_driver (form field bort_id): keeps the call sign of a driver of drivers.json. */
    public StubResponse invitedDriver(StubRequest request) {
        String client = this.tokens.clientOf(this.tokens.knownToken(request));
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        String callSign = request.field("bort_id");
        for (JsonElement driver : this.drivers) {
            if (driver.getAsJsonObject().get("call_sign").getAsString().equals(callSign)) {
                this.invitingDrivers.put(client, callSign);
                return codeAnswer(1, "The driver's number is taken");
            }
        }
        return codeAnswer(0, "No driver has this number");
    }

    /** The friends that joined with this code (dt, name, phone), as JSON. */
    public String friendsOf(String code) {
        return String.valueOf(this.friends.getOrDefault(code, new JsonArray()));
    }

    /** The call sign of the driver who invited the client, or null. */
    public String invitingDriverOf(String client) {
        return this.invitingDrivers.get(client);
    }

    private static StubResponse codeAnswer(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("data", message);
        body.addProperty("message", message);
        body.addProperty("code", code);
        return new StubResponse(200, body);
    }

    private boolean isAction(int actionId) {
        return firmOf(actionId) != null;
    }

    /** The firm that runs the action, or null for no such action. */
    private Integer firmOf(int actionId) {
        for (JsonElement action : this.actions) {
            if (action.getAsJsonObject().get("id").getAsInt() == actionId) {
                return action.getAsJsonObject().get("firm_id").getAsInt();
            }
        }
        return null;
    }

    private static String codeOf(Map<String, String> codes, String client) {
        for (Map.Entry<String, String> entry : codes.entrySet()) {
            if (entry.getValue().equals(client)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
