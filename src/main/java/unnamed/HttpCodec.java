/*
 * Contract for one request-response exchange: writing the request and its body, flushing,
 * finishing, reading headers with optional expect-continue, opening the response body and
 * cancelling.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.http2.StreamResetException;

public interface HttpCodec {
    void writeRequest(j32 request) throws IOException;

    a52 openResponseBody(x42 response);

    bd2 createRequestBody(j32 request, long contentLength);

    void flushRequest();

    void cancel();

    x42.a readResponseHeaders(boolean expectContinue) throws ProtocolException, StreamResetException;

    void finishRequest();
}
