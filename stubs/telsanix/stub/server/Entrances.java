/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering order/get/entrance with the entrances the firm offers from stubs/data/entrances.json.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Entrances {
    private final Tokens tokens;
    private final JsonArray entrances;

    public Entrances(Path dataFile, Tokens tokens) throws IOException {
        this.tokens = tokens;
        this.entrances = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /**
     * order/get/entrance (EntranceApi.getEntrances): no fields, an authorized client only;
     * answered as {"data": [{"value"}, ...]}, one entry per entrance name.
     */
    public StubResponse entrances(StubRequest request) {
        if (this.tokens.knownToken(request) == null) {
            return Tokens.unauthorized(request);
        }
        return StubResponse.ok(this.entrances.deepCopy());
    }
}
