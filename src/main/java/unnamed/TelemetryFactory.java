/*
 * Builds ResponseDispatcher instances that all share this factory's default base URL, access token
 * and config provider. createTelemetry sets only the region on the options.
 * createTelemetryFromRequest also builds an HttpUrl from "https" and the request's host, stores it
 * as the options' base URL, and lets the request's own base URL replace the default. Both methods
 * derive client info from the context. Both also pass a flag that is true only for the CHINA
 * region.
 */
package unnamed;

import okhttp3.HttpUrl;

import android.content.Context;

import java.util.Map;

public class TelemetryFactory {

    public final String accessToken;

    public final String defaultBaseUrl;

    public final TelemetryConfig configProvider;

    public final SessionStore sessionStore;

    public TelemetryFactory(String defaultBaseUrl, String accessToken,
                            TelemetryConfig configProvider,
                            SessionStore sessionStore) {
        this.defaultBaseUrl = defaultBaseUrl;
        this.accessToken = accessToken;
        this.configProvider = configProvider;
        this.sessionStore = sessionStore;
    }

    public final ResponseDispatcher createTelemetry(com.mapbox.android.telemetry.d region, SessionStore store, Context context) {
        Object sharedState = ResponseDispatcher.sharedState;
        String clientInfo = MapboxUtils.clientInfo(context);
        TelemetryOptions.Builder builder = new TelemetryOptions.Builder(context);
        builder.region = region;
        TelemetryOptions options = builder.build();
        // Only the CHINA region sets this flag; every other region passes false.
        boolean china = region == com.mapbox.android.telemetry.d.CHINA;
        return new ResponseDispatcher(defaultBaseUrl, accessToken, clientInfo, options, configProvider, store, china);
    }

    public final ResponseDispatcher createTelemetryFromRequest(Listener request, SessionStore sessionStore, Context context) {
        TelemetryOptions.Builder builder = new TelemetryOptions.Builder(context);
        // The request's fields are untyped, so region, host and baseUrl are each cast on read.
        builder.region = (com.mapbox.android.telemetry.d) request.region;
        String host = (String) request.host;
        Map<com.mapbox.android.telemetry.d, String> hosts = TelemetryOptions.hostsByRegion;
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.g("https");
        urlBuilder.d(host);
        // The URL is built from the "https" scheme and the request's host, then becomes the
        // options' base URL.
        builder.baseUrl = urlBuilder.b();
        TelemetryOptions options = builder.build();
        String baseUrl = (String) request.baseUrl;
        // A request with no baseUrl falls back to the factory's defaultBaseUrl; otherwise the
        // request's value wins.
        return new ResponseDispatcher(baseUrl == null ? defaultBaseUrl : baseUrl, accessToken,
                MapboxUtils.clientInfo(context), options, configProvider, sessionStore,
                (com.mapbox.android.telemetry.d) request.region == com.mapbox.android.telemetry.d.CHINA);
    }
}
