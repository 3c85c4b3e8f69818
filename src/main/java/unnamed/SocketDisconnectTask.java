/*
 * Disconnects a Socket.IO socket. If the socket is connected, it logs at FINE level and sends a
 * packet of type 1 through Socket.f. It then destroys the socket, and if the socket still reports
 * being connected, it closes it with the reason "io client disconnect".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import io.socket.client.Socket;

public class SocketDisconnectTask implements Runnable {

    public final Socket socket;

    public SocketDisconnectTask(final Socket internalSocket) {
        this.socket = internalSocket;
    }

    @Override
    public void run() {

        if (this.socket.connected) {
            Logger logger = Socket.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("performing disconnect (%s)",
                        socket.nsp));
            }
            Socket.f(socket, new SocketPacket<>(1));

        }
        socket.destroy();
        if (this.socket.connected) {
            this.socket.onclose("io client disconnect");
        }
    }
}
