/*
 * On each event, emits "pong" on the socket with the milliseconds between now and socket.n, or 0
 * when socket.n is null.
 */
package unnamed;

import java.util.Date;

public class PingPongListener implements ea0.a {

    public final io.socket.client.c socket;

    public PingPongListener(io.socket.client.c socket) {
        this.socket = socket;
    }

    @Override
    public void a(Object... args) {
        io.socket.client.c socket = this.socket;
        socket.e("pong", socket.n != null ? new Date().getTime() - socket.n.getTime() : 0L);
    }
}
