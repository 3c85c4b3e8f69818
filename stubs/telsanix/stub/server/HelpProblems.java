/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering help/get/problems with the help screen's problem entries from stubs/data/help_problems.json.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class HelpProblems {
    private final Tokens tokens;
    private final JsonArray problems;

    public HelpProblems(Path dataFile, Tokens tokens) throws IOException {
        this.tokens = tokens;
        this.problems = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /**
     * help/get/problems (HelpApi.getProblems): no fields, an authorized client only; answered as
     * {"data": [{"id", "title", "parent_id", "description", "category"}, ...]}, one flat list of
     * every level (roots have parent_id -1, an entry with children has description "nodesc").
     */
    public StubResponse problems(StubRequest request) {
        if (this.tokens.knownToken(request) == null) {
            return Tokens.unauthorized(request);
        }
        return StubResponse.ok(this.problems.deepCopy());
    }
}
