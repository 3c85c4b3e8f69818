/*
 * The interceptor every API client carries: it logs each request's method and address and the
 * response's code and time through Logger2, and passes both on unchanged.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpInterceptors {
    public static final Interceptor DEFAULT = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Logger2.Forest.i("OkHttp", "--> " + request.method() + " " + request.url());
            long start = System.nanoTime();
            Response response = chain.proceed(request);
            long tookMs = (System.nanoTime() - start) / 1000000L;
            Logger2.Forest.i("OkHttp", "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
            return response;
        }
    };

    private OkHttpInterceptors() {
    }
}
