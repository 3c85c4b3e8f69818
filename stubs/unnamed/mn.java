/*
 * Stand-in for the minified HTTP call callback (the copy of OkHttp's Callback) that
 * CallbackBroadcaster implements: no file holds it; a takes the response, b the failure.
 */
package unnamed;

import java.io.IOException;

public interface mn {
    void a(hn call, x42 response);

    void b(hn call, IOException e);
}
