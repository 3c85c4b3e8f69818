/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/payment_methods (PaymentsApi.fetchPaymentMethods) with the payment methods of
 * the client's firm, the "payment_methods" and "card_add" of its entry in stubs/data/settings.json
 * (read by FirmSettings). The firm is the one the client's token was issued for (Tokens.firmOf).
 * The stand-in binds no bank cards, so a client has none.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PaymentMethods {
    private final FirmSettings settings;
    private final Tokens tokens;

    public PaymentMethods(FirmSettings settings, Tokens tokens) {
        this.settings = settings;
        this.tokens = tokens;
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
        card.add("available", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("methods", methods == null ? new JsonArray() : methods.deepCopy());
        answer.add("card", card);
        return StubResponse.ok(answer);
    }
}
