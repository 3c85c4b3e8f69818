/*
 * Stand-in for the taxi services' servers, used by tests and the start command: one JSON answer.
 * Successful answers carry their value under "data", the field that the app's ApiResult2 callers
 * read (for example MapRoutesClientImpl: getMapRoute(...).data). Failures carry an HTTP error
 * status and the body that ClientUtilsKt.requestException parses as JsonErrorResponse
 * ({"status", "id", "message"}). A page of an outside site is text instead (page).
 */
package telsanix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class StubResponse {
    public final int status;
    public final JsonElement body;
    /** The HTML of a page, or null for a JSON answer. */
    public final String page;

    public StubResponse(int status, JsonElement body) {
        this(status, body, null);
    }

    private StubResponse(int status, JsonElement body, String page) {
        this.status = status;
        this.body = body;
        this.page = page;
    }

    /** An HTML page with this status. */
    public static StubResponse page(int status, String html) {
        return new StubResponse(status, null, html);
    }

    /** 200 with {"data": value}. */
    public static StubResponse ok(JsonElement value) {
        JsonObject body = new JsonObject();
        body.add("data", value);
        return new StubResponse(200, body);
    }

    /** An HTTP error with {"status": "error", "id": id, "message": message}. */
    public static StubResponse error(int status, int id, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("id", id);
        body.addProperty("message", message);
        return new StubResponse(status, body);
    }
}
