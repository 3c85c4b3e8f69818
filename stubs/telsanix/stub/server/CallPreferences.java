/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * keeping each client's call preference (whether the driver may call the client), answering
 * account/get/call_preference and account/edit/call_preference.
 */
package telsanix.stub.server;

import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallPreferences {
    private final Tokens tokens;
    /** Each client's preference; a client who never set one may be called. */
    private final Map<String, Boolean> enabled = new ConcurrentHashMap<>();

    public CallPreferences(Tokens tokens) {
        this.tokens = tokens;
    }

    /** The client's preference as set so far, read by tests through StubServer.callPreferences(). */
    public boolean isEnabled(String client) {
        return this.enabled.getOrDefault(client, Boolean.TRUE);
    }

    /**
     * account/get/call_preference (PreferencesApi.getCallPreference): no fields, an authorized
     * client only; answered as {"data": true|false}, whether the driver may call the client.
     */
    public StubResponse get(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        return StubResponse.ok(new JsonPrimitive(isEnabled(this.tokens.clientOf(token))));
    }

    /**
     * account/edit/call_preference (PreferencesApi.setCallPreference): form field enabled
     * (true/false), an authorized client only; keeps it for the client and answers
     * {"data": enabled}. A missing or other value gets 400.
     */
    public StubResponse edit(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        String value = request.field("enabled");
        if (!"true".equals(value) && !"false".equals(value)) {
            return StubResponse.error(400, 400, "enabled must be true or false");
        }
        boolean allowed = Boolean.parseBoolean(value);
        this.enabled.put(this.tokens.clientOf(token), allowed);
        return StubResponse.ok(new JsonPrimitive(allowed));
    }
}
