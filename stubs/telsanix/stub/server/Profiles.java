/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering the client's profile (UserProfileService): account/get/info, account/edit/name and
 * account/edit/email. It keeps each client's name and email, by the client the Auth token was
 * issued to; a client that set nothing has an empty name and email.
 */
package telsanix.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Profiles {
    private final Tokens tokens;
    private final Map<String, String> names = new ConcurrentHashMap<>();
    private final Map<String, String> emails = new ConcurrentHashMap<>();

    public Profiles(Tokens tokens) {
        this.tokens = tokens;
    }

    /**
     * account/get/info: the token's client as {"data": {name, email, blocked_reason, is_reception}},
     * the ApiResult2<UserProfileInfo> the app reads; no client is blocked or a reception desk
     * (blocked_reason "", is_reception "0"). A request without a known token gets 401.
     */
    public StubResponse info(StubRequest request) {
        String client = this.tokens.clientOf(this.tokens.knownToken(request));
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject info = new JsonObject();
        info.addProperty("name", this.names.getOrDefault(client, ""));
        info.addProperty("email", this.emails.getOrDefault(client, ""));
        info.addProperty("blocked_reason", "");
        info.addProperty("is_reception", "0");
        return StubResponse.ok(info);
    }

    /** account/edit/name (form field name): stores the client's name; answers {"data": true}. */
    public StubResponse editName(StubRequest request) {
        return edit(request, "name", this.names);
    }

    /** account/edit/email (form field email): stores the client's email; answers {"data": true}. */
    public StubResponse editEmail(StubRequest request) {
        return edit(request, "email", this.emails);
    }

    private StubResponse edit(StubRequest request, String field, Map<String, String> values) {
        String client = this.tokens.clientOf(this.tokens.knownToken(request));
        if (client == null) {
            return Tokens.unauthorized(request);
        }
        String value = request.field(field);
        if (value == null) {
            return StubResponse.error(400, 400, field + " is required");
        }
        values.put(client, value);
        return StubResponse.ok(new JsonPrimitive(true));
    }
}
