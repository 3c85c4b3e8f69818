/*
 * Builds Retrofit service instances for the app's HTTP APIs, each with an OkHttp client set up for
 * that call. createService gives a fixed base URL to a set of known service classes. Any other
 * class gets a URL built from the ServerConfig host, port and language. Every path gets its client
 * from okHttpClient, which reuses clients from a static cache keyed by client type, current token
 * and timeout. ServerConfig is read on every call, so a changed setting affects the next service
 * created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import telsanix.client.api.main.exceptions.IncorrectAddressException;

public final class ApiProvider implements AuthStatus {
    public static final ApiProvider INSTANCE = new ApiProvider();
    /**
     * Nothing here removes entries; a token change adds new entries rather than replacing old
     * ones, which is why the size is logged after each insert.
     */
    public static final HashMap<ClientCacheKey, OkHttpClient> clientCache = new HashMap<>();

    // Adds the current auth token to every request
    public static final class AuthInterceptor implements Interceptor {
        /**
         * Captured when the client is built, so a cached client keeps sending the token it was
         * created with; a new token yields a new cache key and a new client.
         */
        public final String token;

        public AuthInterceptor(String token) {
            this.token = token;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            String value = this.token;
            // header replaces any existing Auth value on the request rather than adding a second
            // one.
            requestBuilder.header("Auth", value);
            return chain.proceed(requestBuilder.build());
        }
    }

    // Clients are cached per client type, token and timeout; -1 keeps the default timeouts
    public final OkHttpClient okHttpClient(AuthStatus.AuthResult clientType, int timeoutSec) {
        String token;
        // A null token is keyed as "", so null and empty tokens share cache entries.
        ClientCacheKey clientCacheKey = new ClientCacheKey(clientType, (token = ServerConfig.token) == null ? "" : token, timeoutSec);
        HashMap<ClientCacheKey, OkHttpClient> hashMap = clientCache;
        OkHttpClient client = hashMap.get(clientCacheKey);
        if (client != null) {
            return client;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Redirects are not followed, so 3xx responses reach callers as they are.
        builder.followRedirects(false);
        // Example: timeoutSec 30 sets connect, read and write timeouts to 30 seconds each; -1
        // leaves the builder's defaults untouched.
        if (timeoutSec != -1) {
            long timeout = timeoutSec;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(timeout, timeUnit);
            builder.readTimeout(timeout, timeUnit);
            builder.writeTimeout(timeout, timeUnit);
        }
        // Only the Authorized type gets the token header; every other value falls through with no
        // auth interceptor.
        switch (clientType) {
            case Authorized: {
                String authToken = ServerConfig.token;
                builder.addInterceptor(new ApiProvider.AuthInterceptor(authToken == null ? "" : authToken));
                break;
            }
            default:
                break;
        }
        // Added after the auth interceptor, so this application interceptor runs later and sees
        // the request with the Auth header already set.
        builder.addInterceptor(OkHttpInterceptors.DEFAULT);
        // No response cache is used, so every request goes to the network.
        builder.cache(null);
        OkHttpClient result = builder.build();
        String keyToken = ServerConfig.token;
        // The key is rebuilt from the same values as the lookup key, so the next call with the
        // same type, token and timeout returns this client.
        hashMap.put(new ClientCacheKey(clientType, keyToken != null ? keyToken : "", timeoutSec), result);
        Logger2.Forest.i("ApiProvider", Intrinsics.stringPlus("Current OkHttpClient cache size: ", hashMap.size()));
        return result;
    }

    public <T> T createService(Class<T> serviceClass, AuthStatus.AuthResult clientType) {
        Object service;
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        // The fixed-host services ignore clientType: they always use a NotAuthorized client with
        // default timeouts, so no Auth header is ever sent to them.
        if (Intrinsics.areEqual(serviceClass, ServicesApi.class)) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            OkHttpClient okHttpClient = okHttpClient(AuthStatus.AuthResult.NotAuthorized, -1);
            retrofitBuilder.client(okHttpClient);
            retrofitBuilder.baseUrl("http://kvs.service.example/apim/v1/ru/");
            JsonConverterFactory factory = new JsonConverterFactory(null, 1);
            retrofitBuilder.addConverterFactory(factory);
            Retrofit retrofit = retrofitBuilder.build();
            service = retrofit.create(ServicesApi.class);
            Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .client(okHttp(ClientFactory.ClientType.NotAuthorized))\n            .baseUrl(KVS_WEB_ADDRESS)\n            .addConverterFactory(CrashlyticsGsonConverterFactory())\n            .build()\n            .create(ServiceChoose::class.java)");
        } else {
            if (Intrinsics.areEqual(serviceClass, YandexSearchService.class)) {
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder();
                OkHttpClient okHttpClient2 = okHttpClient(AuthStatus.AuthResult.NotAuthorized, -1);
                retrofitBuilder2.client(okHttpClient2);
                retrofitBuilder2.baseUrl("https://geocode-maps.yandex.ru/");
                JsonConverterFactory factory2 = new JsonConverterFactory(null, 1);
                retrofitBuilder2.addConverterFactory(factory2);
                Retrofit retrofit2 = retrofitBuilder2.build();
                service = retrofit2.create(YandexSearchService.class);
                Intrinsics.checkNotNullExpressionValue(service, "Builder().client(okHttp(ClientFactory.ClientType.NotAuthorized))\n            .baseUrl(\"https://geocode-maps.yandex.ru/\")\n            .addConverterFactory(CrashlyticsGsonConverterFactory()).build()\n            .create(YandexSearch::class.java)");
            } else {
                if (Intrinsics.areEqual(serviceClass, OsmSearch.class)) {
                    Retrofit.Builder retrofitBuilder3 = new Retrofit.Builder();
                    OkHttpClient okHttpClient3 = okHttpClient(AuthStatus.AuthResult.NotAuthorized, -1);
                    retrofitBuilder3.client(okHttpClient3);
                    retrofitBuilder3.baseUrl("https://nominatim.openstreetmap.org/");
                    JsonConverterFactory factory3 = new JsonConverterFactory(null, 1);
                    retrofitBuilder3.addConverterFactory(factory3);
                    Retrofit retrofit3 = retrofitBuilder3.build();
                    service = retrofit3.create(OsmSearch.class);
                    Intrinsics.checkNotNullExpressionValue(service, "Builder().client(okHttp(ClientFactory.ClientType.NotAuthorized))\n            .baseUrl(\"https://nominatim.openstreetmap.org/\")\n            .addConverterFactory(CrashlyticsGsonConverterFactory()).build()\n            .create(OsmSearch::class.java)");
                } else {
                    if (Intrinsics.areEqual(serviceClass, LocationByIpApi.class)) {
                        Retrofit.Builder retrofitBuilder4 = new Retrofit.Builder();
                        OkHttpClient okHttpClient4 = okHttpClient(AuthStatus.AuthResult.NotAuthorized, -1);
                        retrofitBuilder4.client(okHttpClient4);
                        retrofitBuilder4.baseUrl("http://ip-api.com/");
                        JsonConverterFactory factory4 = new JsonConverterFactory(null, 1);
                        retrofitBuilder4.addConverterFactory(factory4);
                        Retrofit retrofit4 = retrofitBuilder4.build();
                        service = retrofit4.create(LocationByIpApi.class);
                        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .client(okHttp(ClientFactory.ClientType.NotAuthorized))\n            .baseUrl(\"http://ip-api.com/\")\n            .addConverterFactory(CrashlyticsGsonConverterFactory())\n            .build()\n            .create(LocationByIp::class.java)");
                    } else {
                        if (Intrinsics.areEqual(serviceClass, SearchApi.class)) {
                            Retrofit.Builder retrofitBuilder5 = new Retrofit.Builder();
                            OkHttpClient okHttpClient5 = okHttpClient(AuthStatus.AuthResult.NotAuthorized, -1);
                            retrofitBuilder5.client(okHttpClient5);
                            retrofitBuilder5.baseUrl("http://203.0.113.15:8002/");
                            JsonConverterFactory factory5 = new JsonConverterFactory(null, 1);
                            retrofitBuilder5.addConverterFactory(factory5);
                            Retrofit retrofit5 = retrofitBuilder5.build();
                            service = retrofit5.create(SearchApi.class);
                            Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .client(okHttp(ClientFactory.ClientType.NotAuthorized))\n            .baseUrl(\"http://203.0.113.15:8002/\")\n            .addConverterFactory(CrashlyticsGsonConverterFactory())\n            .build()\n            .create(AddressParser::class.java)");
                        } else {
                            // Upload, download and the long-timeout API get 30-second timeouts;
                            // every other class on this path gets 15 seconds, under the caller's
                            // clientType.
                            boolean longTimeout = (Intrinsics.areEqual(serviceClass, LongTimeoutApi.class) ||
                                    Intrinsics.areEqual(serviceClass, UploadApi.class)) ||
                                    Intrinsics.areEqual(serviceClass, DownloadApi.class);
                            OkHttpClient baseClient = okHttpClient(clientType, longTimeout ? 30 : 15);
                            String host = ServerConfig.ip;
                            Integer port = ServerConfig.port;
                            // A null or empty host, or a null or zero port, throws
                            // IncorrectAddressException before any Retrofit object is built.
                            if (host == null || host.length() == 0 || port == null || port.intValue() == 0) {
                                throw new IncorrectAddressException(host, port);
                            }
                            String address = host + ":" + port;
                            Retrofit.Builder retrofitBuilder6 = new Retrofit.Builder();
                            retrofitBuilder6.client(baseClient);
                            // Example: host h and port 8080 give address h:8080, and with language
                            // en the base URL ends in /api/client_mobile/v1/en/.
                            StringBuilder urlBuilder = ConcatBuilder.of("http://", address, "/api/client_mobile/v1/");
                            String language = ServerConfig.language;
                            String fallbackLanguage = ServerConfig.fallbackLanguage;
                            // Use the configured language, then the fallback one, then "ru"
                            if ((language != null && language.length() != 0) || (fallbackLanguage != null && fallbackLanguage.length() != 0)) {
                                // Traced: language "en" is kept whatever the fallback; language
                                // null or "" with fallback "de" becomes "de"; both null or empty
                                // reach the outer else and become "ru".
                                if ((language == null || language.length() == 0) && fallbackLanguage != null && fallbackLanguage.length() != 0) {
                                    language = fallbackLanguage;
                                } else if (language == null) {
                                    language = "ru";
                                }
                            } else {
                                language = "ru";
                            }
                            // The closing slash matters because Retrofit rejects a base URL that
                            // does not end in '/'.
                            retrofitBuilder6.baseUrl(urlBuilder.append(language).append('/').toString());
                            JsonConverterFactory factory6 = new JsonConverterFactory(null, 1);
                            retrofitBuilder6.addConverterFactory(factory6);
                            Retrofit retrofit6 = retrofitBuilder6.build();
                            // Unlike the fixed-host branches, this creates whatever interface was
                            // passed, so every class not matched above targets the main API.
                            service = retrofit6.create(serviceClass);
                        }
                    }
                }
            }
        }
        // Unchecked cast: each branch creates an instance of the class that matched serviceClass,
        // so the result is a T.
        return (T) service;
    }
}
