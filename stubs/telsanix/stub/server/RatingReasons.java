/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/rating_reason with the reasons a client may give per star count, from
 * stubs/data/rating_reasons.json.
 */
package telsanix.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class RatingReasons {
    private final Tokens tokens;
    private final JsonObject reasons;

    public RatingReasons(Path dataFile, Tokens tokens) throws IOException {
        this.tokens = tokens;
        this.reasons = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * order/get/rating_reason (RatingApi.getRatingReasons): no fields, an authorized client only;
     * answered as {"data": {"1": [reason, ...], ..., "5": [...]}}, the star count as text.
     */
    public StubResponse reasons(StubRequest request) {
        if (this.tokens.knownToken(request) == null) {
            return Tokens.unauthorized(request);
        }
        return StubResponse.ok(this.reasons.deepCopy());
    }
}
