/*
 * Decoder callback that re-emits every decoded packet on the socket as a "packet" event.
 */
package unnamed;

import io.socket.client.Manager;
import io.socket.parser.Packet;
import io.socket.parser.Parser;

public class SocketPacketListener implements Parser.Decoder.Callback {
    public final Manager socket;

    public SocketPacketListener(Manager socket) {
        this.socket = socket;
    }

    @Override
    public void call(Packet packet) {
        this.socket.emit("packet", packet);
    }
}
