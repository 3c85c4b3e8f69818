/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/options (OrderOptionsApi.getOptions via OptionsApi) with the order options of
 * the client's firm, the "options" of its entry in stubs/data/settings.json (read by FirmSettings).
 * The firm is the one the client's token was issued for (Tokens.firmOf).
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class OrderOptions {
    private final FirmSettings settings;
    private final Tokens tokens;

    public OrderOptions(FirmSettings settings, Tokens tokens) {
        this.settings = settings;
        this.tokens = tokens;
    }

    /**
     * order/get/options: no fields, an authorized client only. Answers the firm's options as the
     * app's OrderOption reads them (optionId, optionName, optionDescription, isCritical,
     * forbiddenOptionIds); their price, read by OrderPrices, is left out. A token issued for a
     * firm with no entry gets 404.
     */
    public StubResponse options(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject firm = this.settings.find(this.tokens.firmOf(token), null);
        if (firm == null) {
            return StubResponse.error(404, 404, "No firm for this token");
        }
        JsonArray answer = new JsonArray();
        JsonElement options = firm.get("options");
        if (options != null) {
            for (JsonElement element : options.getAsJsonArray()) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                option.remove("price");
                answer.add(option);
            }
        }
        return StubResponse.ok(answer);
    }
}
