/*
 * Serializes a token, an app version and a timestamp into a JSON string, and parses such strings
 * back into immutable TokenInfo values. encode and decode use the same three keys, so output from
 * encode decodes to the same fields. A failure on either side is logged under the
 * FirebaseInstanceId tag and returned as null rather than thrown.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    public static final long ONE_WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);
    public final String appVersion;
    public final String token;
    public final long timestamp;

    public TokenInfo(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String encode(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            String valueOf = String.valueOf(e);
            // 24 is the length of the fixed prefix, so the builder never has to grow.
            StringBuilder sb = new StringBuilder(valueOf.length() + 24);
            sb.append("Failed to encode token: ");
            sb.append(valueOf);
            Log.w("FirebaseInstanceId", sb.toString());
            return null;
        }
    }

    public static TokenInfo decode(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Values that are not JSON hold only the bare token
        if (!value.startsWith("{")) {
            // Such a value gets a null appVersion and a timestamp of 0, e.g. "abc" decodes to
            // token "abc", appVersion null, timestamp 0.
            return new TokenInfo(value, null, 0);
        }
        try {
            JSONObject json = new JSONObject(value);
            // getString and getLong throw when a key is missing, so an object lacking any of the
            // three keys ends in the catch and yields null.
            return new TokenInfo(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
        } catch (JSONException e) {
            String valueOf = String.valueOf(e);
            // 23 is the length of the fixed prefix below.
            StringBuilder sb = new StringBuilder(valueOf.length() + 23);
            sb.append("Failed to parse token: ");
            sb.append(valueOf);
            Log.w("FirebaseInstanceId", sb.toString());
            return null;
        }
    }
}
