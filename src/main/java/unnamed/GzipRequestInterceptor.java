/*
 * OkHttp interceptor that gzip-encodes outgoing request bodies. Each request, changed or not,
 * continues down the same RealInterceptorChain with the chain's existing stream allocation, codec
 * and connection.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

/**
 * Compresses the HTTP request body when the request has a body and no Content-Encoding yet.
 */
public final class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        // An existing Content-Encoding means the body is already encoded, so skipping such
        // requests keeps a body from being compressed twice.
        if (request.body != null && request.headers.c("Content-Encoding") == null) {
            Request.Builder requestBuilder = new Request.Builder(request);
            requestBuilder.b("Content-Encoding", "gzip");
            String method = request.method;
            RequestBody body = request.body;
            // Keeps the original method and wraps the original body in GzipRequestBody.
            requestBuilder.method(method, new GzipRequestBody(this, body));
            Request compressedRequest = requestBuilder.build();
            return realChain.proceed(compressedRequest, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
        }
        return realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
