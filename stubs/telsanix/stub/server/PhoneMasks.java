/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering services/get/phone_mask with the countries' phone masks of stubs/data/phone_masks.json.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class PhoneMasks {
    private final JsonArray masks;

    public PhoneMasks(Path dataFile) throws IOException {
        this.masks = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /**
     * services/get/phone_mask (PhoneMaskApi): no fields; PhoneMasksClientImpl reads the answer as
     * ApiResult2<List<PhoneMask>>, so the list is answered as {"data": [{image, name, mask}, ...]}.
     */
    public StubResponse phoneMasks(StubRequest request) {
        return StubResponse.ok(this.masks.deepCopy());
    }
}
