/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering services/get/terms_of_use with the link of the firm's terms page, which it serves with the
 * "terms_of_use" text of the firm's entry in stubs/data/settings.json (read by FirmSettings).
 */
package telsanix.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class TermsOfUse {
    private final FirmSettings settings;

    public TermsOfUse(FirmSettings settings) {
        this.settings = settings;
    }

    /**
     * services/get/terms_of_use (TermsOfUseApi): id_firm selects the firm; TermsOfUseClientImpl
     * sends the selected firm's firm_id and reads the answer as ApiResult2<String>, a link that the
     * app opens in its web sheet (OfertLinkSuspend, AboutAppCoroutine), answered as {"data": "http://..."}
     * on the host asked. A firm with no entry gets 404.
     */
    public StubResponse termsOfUse(StubRequest request) {
        JsonObject firm = this.settings.find(request.intField("id_firm"), null);
        if (firm == null) {
            return FirmSettings.unknownFirm(request);
        }
        return StubResponse.ok(new JsonPrimitive("http://" + request.header("Host")
                + request.path.replace("services/get/terms_of_use", "services/terms_of_use_page") + "?id_firm=" + request.intField("id_firm")));
    }

    /** The page that the link opens: the firm's terms text. */
    public StubResponse page(StubRequest request) {
        JsonObject firm = this.settings.find(request.intField("id_firm"), null);
        if (firm == null) {
            return FirmSettings.unknownFirm(request);
        }
        String text = firm.get("terms_of_use").getAsString().replace("&", "&amp;").replace("<", "&lt;");
        return StubResponse.page(200, "<html><body><p>" + text + "</p></body></html>");
    }
}
