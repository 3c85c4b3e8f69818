/*
 * Reacts to a close event on the io.socket.client.c manager. It logs, calls d, zeroes k.d, marks
 * the state CLOSED and re-emits "close" with the reason. It calls h when c_3 is set and d is not.
 */
package unnamed;

import io.socket.emitter.Emitter;

public class SocketCloseListener implements Emitter.Listener {
    public final io.socket.client.c socket;

    public SocketCloseListener(io.socket.client.c socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object... args) {
        io.socket.client.c manager = socket;
        // args[0] must be a String, and an empty args array throws here.
        String reason = (String) args[0];
        manager.getClass();
        io.socket.client.c.w.fine("onclose");
        manager.d();
        manager.k.d = 0;
        manager.b = io.socket.client.c.g.CLOSED;
        manager.a("close", reason);
        if (manager.c_3 && !manager.d) {
            manager.h();
        }
    }
}
