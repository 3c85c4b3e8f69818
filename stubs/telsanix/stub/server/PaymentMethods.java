/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/payment_methods (PaymentsApi.fetchPaymentMethods) with the payment methods of
 * the client's firm, the "payment_methods" and "card_add" of its entry in stubs/data/settings.json
 * (read by FirmSettings). The firm is the one the client's token was issued for (Tokens.firmOf).
 * It keeps each client's bound bank cards per firm, starting from stubs/data/cards.json, removes
 * them (order/remove/card) and checks the firm's corporate PIN codes (order/check/pin_code, the
 * "pin_codes" of its settings entry). Binding a new card is a bank's payment page, which is not
 * rebuilt: order/get/card_add_link answers the address of the stand-in's own card form
 * (order/card_add_form), which binds no card and charges nothing.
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentMethods {
    private final FirmSettings settings;
    private final Tokens tokens;
    /** The starting cards per firm_id and client phone, from cards.json. */
    private final JsonObject opening;
    /** Each client's bound cards, by firm_id and phone. */
    private final Map<String, JsonArray> cards = new ConcurrentHashMap<>();

    public PaymentMethods(FirmSettings settings, Tokens tokens, Path cardsFile) throws IOException {
        this.settings = settings;
        this.tokens = tokens;
        this.opening = JsonParser.parseString(Files.readString(cardsFile, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonArray cardsOf(String token) {
        String firm = String.valueOf(this.tokens.firmOf(token));
        String client = this.tokens.clientOf(token);
        return this.cards.computeIfAbsent(firm + " " + client, key -> {
            JsonElement firmCards = this.opening.get(firm);
            JsonElement own = firmCards == null ? null : firmCards.getAsJsonObject().get(client);
            return own == null ? new JsonArray() : own.getAsJsonArray().deepCopy();
        });
    }

    /**
     * order/get/payment_methods: no fields, an authorized client only. Answers PaymentMethodsApiModel:
     * methods, the firm's method names ("cash", "cashless", "pin_code", "beeline.kg", and "bonuses"
     * when the firm pays with bonuses, as PaymentsServiceImpl reads them), and card, whether the
     * client may bind a card (add) and its bound cards (available: cardMask, cardToken, cardType,
     * state). A token issued for a firm with no entry gets 404.
     */
    public StubResponse paymentMethods(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject firm = this.settings.find(this.tokens.firmOf(token), null);
        if (firm == null) {
            return StubResponse.error(404, 404, "No firm for this token");
        }
        JsonElement methods = firm.get("payment_methods");
        JsonElement cardAdd = firm.get("card_add");
        JsonObject card = new JsonObject();
        card.addProperty("add", cardAdd != null && cardAdd.getAsBoolean());
        JsonArray available = cardsOf(token);
        synchronized (available) {
            card.add("available", available.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("methods", methods == null ? new JsonArray() : methods.deepCopy());
        answer.add("card", card);
        return StubResponse.ok(answer);
    }

    /** order/remove/card: removes the client's card with card_token; true if it was bound, else 404. */
    public StubResponse removeCard(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        String cardToken = request.field("card_token");
        JsonArray available = cardsOf(token);
        synchronized (available) {
            for (int i = 0; i < available.size(); i++) {
                if (available.get(i).getAsJsonObject().get("cardToken").getAsString().equals(cardToken)) {
                    available.remove(i);
                    return StubResponse.ok(new JsonPrimitive(true));
                }
            }
        }
        return StubResponse.error(404, 404, "No such card");
    }

    /** order/check/pin_code: whether pin_code is one of the "pin_codes" of the client's firm. */
    public StubResponse checkPinCode(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject firm = this.settings.find(this.tokens.firmOf(token), null);
        JsonElement codes = firm == null ? null : firm.get("pin_codes");
        String pinCode = request.field("pin_code");
        return StubResponse.ok(new JsonPrimitive(codes != null && pinCode != null && codes.getAsJsonArray().contains(new JsonPrimitive(pinCode))));
    }

    /** order/get/card_add_link: the address of the stand-in's card form on the firm's server. */
    public StubResponse cardAddLink(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        return StubResponse.ok(new JsonPrimitive("http://127.0.0.1:" + request.exchange.getLocalAddress().getPort() + "/api/client_mobile/v1/en/order/card_add_form"));
    }

    /** order/card_add_form: the card form, a payment service; it binds no card and charges nothing. */
    public StubResponse cardAddForm(StubRequest request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("paid", false);
        answer.addProperty("message", "No card was bound: the stand-in's card form takes no payments");
        return StubResponse.ok(answer);
    }
}
