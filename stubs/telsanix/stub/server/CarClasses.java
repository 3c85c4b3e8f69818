/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/car_classes (CarClassesApi2.fetchCarClasses) with the car classes of the
 * client's firm, the "car_classes" of its entry in stubs/data/settings.json (read by FirmSettings).
 * The firm is the one the client's token was issued for (Tokens.firmOf).
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CarClasses {
    private final FirmSettings settings;
    private final Tokens tokens;

    public CarClasses(FirmSettings settings, Tokens tokens) {
        this.settings = settings;
        this.tokens = tokens;
    }

    /**
     * order/get/car_classes: form fields destination and add_info (true/false), an authorized
     * client only. Answers the firm's classes as CarClassResponse records (id, ext_id the name,
     * value the description, mins_free_wait, mins_free_wait_cancel, additional_inf the extra
     * options as CarClassesRepositoryImpl parses them, allowed_for, vars); with add_info other than
     * true the extra options are left out. A token issued for a firm with no entry gets 404.
     */
    public StubResponse carClasses(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject firm = this.settings.find(this.tokens.firmOf(token), null);
        if (firm == null) {
            return StubResponse.error(404, 404, "No firm for this token");
        }
        boolean addInfo = "true".equals(request.field("add_info"));
        JsonArray answer = new JsonArray();
        JsonElement classes = firm.get("car_classes");
        if (classes != null) {
            for (JsonElement element : classes.getAsJsonArray()) {
                JsonObject carClass = element.getAsJsonObject().deepCopy();
                if (!addInfo) {
                    carClass.remove("additional_inf");
                }
                answer.add(carClass);
            }
        }
        return StubResponse.ok(answer);
    }
}
