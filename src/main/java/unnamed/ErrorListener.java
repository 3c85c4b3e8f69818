/*
 * Forwards an event to the transport's i method, passing the first argument as an Exception, or
 * null when no arguments arrive.
 */
package unnamed;

import io.socket.engineio.client.b;

public class ErrorListener implements ea0.a {
    public final b transport;

    public ErrorListener(final b next, final b transport){
        this.transport=transport;
    }

    @Override
    public void a(final Object... objects) {
        this.transport.i((objects.length > 0) ? ((Exception)objects[0]) : null);
    }
}
