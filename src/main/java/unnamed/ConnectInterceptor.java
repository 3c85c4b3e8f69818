/*
 * Interceptor that gets a connection for the request before handing it further down the chain. It
 * asks the chain's StreamAllocator for a healthy connection, using the chain's timeouts and the
 * client's ping interval and retry flag. It then creates a codec on that connection and records
 * the codec on the allocator. Finally it proceeds with the request, allocator, codec and
 * connection together.
 */
package unnamed;

import com.mapbox.mapboxsdk.http.HttpRequest;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

public final class ConnectInterceptor implements Interceptor {
    public final HttpClient client;

    public ConnectInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        ChainImpl realChain = (ChainImpl) chain;
        HttpRequest request = realChain.request;
        StreamAllocator allocator = realChain.streamAllocator;
        // Only requests whose method is not GET ask for the extensive health check of a pooled
        // connection.
        boolean extensiveChecks = !request.method.equals("GET");
        HttpClient httpClient = this.client;
        // The result is discarded; the call only makes a null allocator fail here with
        // NullPointerException.
        allocator.getClass();
        int connectTimeout = realChain.connectTimeout;
        int readTimeout = realChain.readTimeout;
        int writeTimeout = realChain.writeTimeout;
        int pingInterval = httpClient.pingIntervalMillis;
        boolean retryOnFailure = httpClient.retryOnConnectionFailure;
        HttpCodec codec;
        try {
            codec = allocator.findHealthyConnection(connectTimeout, readTimeout, writeTimeout, pingInterval, retryOnFailure, extensiveChecks).newCodec(httpClient, chain, allocator);
            // The codec is assigned while holding the connection pool's monitor, so the write
            // happens under the pool lock.
            synchronized (allocator.connectionPool) {
                allocator.codec = codec;
            }
        } catch (IOException e) {
            // Any IOException while finding a connection or creating the codec reaches the caller
            // as a RouteException, not as a plain IOException.
            throw new RouteException(e);
        }
        return realChain.proceed(request, allocator, codec, allocator.connection());
    }
}
