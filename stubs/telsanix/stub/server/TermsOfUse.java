/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering services/get/terms_of_use with the "terms_of_use" text of the firm's entry in
 * stubs/data/settings.json (read by FirmSettings).
 */
package telsanix.stub.server;

import com.google.gson.JsonObject;

public final class TermsOfUse {
    private final FirmSettings settings;

    public TermsOfUse(FirmSettings settings) {
        this.settings = settings;
    }

    /**
     * services/get/terms_of_use (TermsOfUseApi): id_firm selects the firm; TermsOfUseClientImpl
     * sends the selected firm's firm_id and reads the answer as ApiResult2<String>, so the text is
     * answered as {"data": "..."}. A firm with no entry gets 404.
     */
    public StubResponse termsOfUse(StubRequest request) {
        JsonObject firm = this.settings.find(request.intField("id_firm"), null);
        if (firm == null) {
            return FirmSettings.unknownFirm(request);
        }
        return StubResponse.ok(firm.get("terms_of_use").deepCopy());
    }
}
