/*
 * HTTP callback that passes one call's outcome to every listener in a set. On a response it sends
 * the success flag and status code, and on a failure it sends the exception message.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

public final class CallbackDispatcher2 implements HttpCallback {
    public final Set listeners;

    public CallbackDispatcher2(Set set) {
        this.listeners = set;
    }

    @Override // unnamed.HttpCallback
    public void onResponse(HttpCall call, HttpResponse response) {
        HttpResponseBody body = response.body;
        // The body is closed without being read, because listeners receive only the status and
        // never the body. A response with no body skips the close.
        if (body != null) {
            body.close();
        }
        for (ResponseListener listener : (Set<ResponseListener>) this.listeners) {
            listener.onResponse(response.isSuccessful(), response.code);
        }
    }

    @Override // unnamed.HttpCallback
    public void onFailure(HttpCall call, IOException iOException) {
        for (ResponseListener listener : (Set<ResponseListener>) this.listeners) {
            // getMessage may return null, and that null is passed to each listener as is.
            listener.onFailure(iOException.getMessage());
        }
    }
}
