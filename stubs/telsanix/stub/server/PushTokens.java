/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering account/edit/activate_pushes. It keeps the push token (the device's FCM registration
 * token) each client sent, by the client's token, as the server that sends the client its pushes
 * would.
 */
package telsanix.stub.server;

import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushTokens {
    private final Tokens tokens;
    private final Map<String, String> byToken = new ConcurrentHashMap<>();

    public PushTokens(Tokens tokens) {
        this.tokens = tokens;
    }

    /**
     * account/edit/activate_pushes (AuthorizedRequests.activate, sent by FireBaseTokenManager
     * through BaseTelsaNixAuthorizedClient.activateFirebasePushes with the Auth token header):
     * form fields token (the push token) and id_order. Keeps the push token for the client's
     * token, replacing the one sent before, and answers {"data": true}, the ApiResult2<Boolean>
     * the app reads. A request without a known token gets 401; one without a push token, 400.
     */
    public StubResponse activate(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        String pushToken = request.field("token");
        if (pushToken == null || pushToken.isBlank() || request.intField("id_order") == null) {
            return StubResponse.error(400, 400, "token and id_order are required");
        }
        this.byToken.put(token, pushToken);
        return StubResponse.ok(new JsonPrimitive(true));
    }

    /** The push token last sent with the client's token, or null when none was. */
    public String of(String token) {
        return token == null ? null : this.byToken.get(token);
    }
}
