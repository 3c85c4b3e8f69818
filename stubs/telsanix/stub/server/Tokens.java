/*
 * Stand-in for the taxi services' servers, used by tests and the start command: the clients' tokens.
 * The firm server's login hands a client a token, which the app then sends in the "Auth" header of
 * its authorized requests (ApiProvider.AuthInterceptor, ServerConfig.token; an empty header when it
 * holds none). This is the one registry of issued tokens: the login endpoint fills it through
 * issue(), the authorized endpoints look the sender up through clientOf(). Until something issues
 * a token, every token is unknown. A token also names the firm it was issued for (the firm_id the
 * login sent), which the firm's own server would know by being that firm's server: every firm of
 * the stand-in shares one server, so firm-specific answers look the firm up through firmOf().
 */
package telsanix.stub.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Tokens {
    /** The header that carries the token, as ApiProvider.AuthInterceptor sets it. */
    public static final String HEADER = "Auth";

    private final Map<String, String> clients = new ConcurrentHashMap<>();
    private final Map<String, Integer> firms = new ConcurrentHashMap<>();

    /** Issues a new token for the client (its phone number) at the firm (null if not named) and returns it. */
    public String issue(String client, Integer firmId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        this.clients.put(token, client);
        if (firmId != null) {
            this.firms.put(token, firmId);
        }
        return token;
    }

    /** The client the token was issued to, or null for a missing, empty or unknown token. */
    public String clientOf(String token) {
        return token == null || token.isEmpty() ? null : this.clients.get(token);
    }

    /** The firm the token was issued for, or null for an unknown token or one issued without a firm. */
    public Integer firmOf(String token) {
        return token == null ? null : this.firms.get(token);
    }

    /** The token the request carries in its Auth header if it is a known one, else null. */
    public String knownToken(StubRequest request) {
        String token = request.header(HEADER);
        return clientOf(token) == null ? null : token;
    }

    /** The answer to a request without a known token: 401, which the app reads as ErrorType.Unauthorized. */
    public static StubResponse unauthorized(StubRequest request) {
        String token = request.header(HEADER);
        return StubResponse.error(401, 401, token == null || token.isEmpty()
                ? "No token in the Auth header" : "Unknown token");
    }
}
