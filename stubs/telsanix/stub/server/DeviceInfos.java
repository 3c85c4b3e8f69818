/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering account/edit/device_info. It keeps the device details each client sent, by the token it
 * sent them with.
 */
package telsanix.stub.server;

import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceInfos {
    /** The form fields of DeviceInfo.kt's deviceInfo(), the map the app posts. */
    static final String[] FIELDS = {"platform", "os_version", "manufacturer", "model", "app_version"};

    private final Tokens tokens;
    private final Map<String, Map<String, String>> byToken = new ConcurrentHashMap<>();

    public DeviceInfos(Tokens tokens) {
        this.tokens = tokens;
    }

    /**
     * account/edit/device_info (AuthorizedRequests.uploadDeviceInfo, sent by
     * BaseTelsaNixAuthorizedClient with the Auth token header): stores the fields platform,
     * os_version, manufacturer, model and app_version for the token, replacing what the token sent
     * before, and answers {"data": true}, the ApiResult2<Boolean> the app reads. A request without
     * a known token gets 401.
     */
    public StubResponse deviceInfo(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        Map<String, String> info = new LinkedHashMap<>();
        for (String field : FIELDS) {
            String value = request.field(field);
            if (value != null) {
                info.put(field, value);
            }
        }
        this.byToken.put(token, Collections.unmodifiableMap(info));
        return StubResponse.ok(new JsonPrimitive(true));
    }

    /** The device details last sent with the token, or null when none were. */
    public Map<String, String> of(String token) {
        return token == null ? null : this.byToken.get(token);
    }
}
