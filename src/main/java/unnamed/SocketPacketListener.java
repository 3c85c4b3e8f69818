/*
 * Decoder callback that re-emits every decoded packet on the socket as a "packet" event.
 */
package unnamed;

public class SocketPacketListener implements PacketParser.Decoder.Callback {
    public final io.socket.client.c socket;

    public SocketPacketListener(io.socket.client.c socket) {
        this.socket = socket;
    }

    @Override
    public void onPacket(SocketPacket packet) {
        this.socket.emit("packet", packet);
    }
}
