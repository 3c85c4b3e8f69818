/*
 * Declares one parse step that turns a JSONObject, read with a TelemetryConfig, into a
 * ParseResult.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {

    ParseResult parse(TelemetryConfig config, JSONObject json) throws JSONException;

}
