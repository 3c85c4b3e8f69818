/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server
 * (base http://<ip>:<port>/api/client_mobile/v1/<language>/ in ApiProvider, ip and port from the
 * firm directory), answering services/init_service from the firms' settings in
 * stubs/data/settings.json.
 *
 * Each entry of the data file names a firm by "firm_id" and "service_id" (as in firms.json) and
 * carries "settings", an object with the fields that SettingsApiModel reads (all text but
 * "travel_guide", a boolean), and "terms_of_use", the text TermsOfUse answers. The text ${port}
 * anywhere in the file is replaced with the port the stand-in listens on.
 */
package telsanix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class FirmSettings {
    private final List<JsonObject> firms = new ArrayList<>();

    public FirmSettings(Path dataFile, int port) throws IOException {
        String text = Files.readString(dataFile, StandardCharsets.UTF_8).replace("${port}", String.valueOf(port));
        for (JsonElement firm : JsonParser.parseString(text).getAsJsonArray()) {
            this.firms.add(firm.getAsJsonObject());
        }
    }

    /**
     * services/init_service (ServiceInitApi): id_firm + service select the firm's settings;
     * SettingsClientImpl sends the firm's firm_id and service_id there (SettingsRepositoryImpl:
     * loadSettings(firm.firmId, firm.serviceId)). Answers {"data": settings}, the ApiResult2 of
     * SettingsApiModel; a firm with no settings gets 404.
     */
    public StubResponse initService(StubRequest request) {
        Integer firmId = request.intField("id_firm");
        Integer serviceId = request.intField("service");
        JsonObject firm = find(firmId, serviceId);
        if (firm == null) {
            return unknownFirm(request);
        }
        return StubResponse.ok(firm.get("settings").deepCopy());
    }

    /** The entry of the firm with this firm_id and, when given, this service_id; null if none. */
    JsonObject find(Integer firmId, Integer serviceId) {
        if (firmId == null) {
            return null;
        }
        for (JsonObject firm : this.firms) {
            if (firm.get("firm_id").getAsInt() != firmId) {
                continue;
            }
            if (serviceId != null && firm.get("service_id").getAsInt() != serviceId) {
                continue;
            }
            return firm;
        }
        return null;
    }

    static StubResponse unknownFirm(StubRequest request) {
        return StubResponse.error(404, 404, "Unknown firm: id_firm=" + request.field("id_firm")
                + (request.field("service") == null ? "" : ", service=" + request.field("service")));
    }
}
