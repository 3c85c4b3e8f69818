/*
 * Builds and sends one socket event. The event name and any arguments go into a JSON array wrapped
 * in a packet of type 2, and an optional acknowledgement callback is registered. The packet is
 * then sent at once or added to k, depending on the socket's c_3 flag.
 */
package unnamed;

import io.socket.client.g;

import org.json.JSONArray;

public class EmitTask implements Runnable {

    public final String event;
    public final AckCallback ackCallback;
    public final Object[] args;
    public final g socket;

    public EmitTask(final g socket, final String event, final Object[] args, final AckCallback ackCallback) {
        this.socket = socket;
        this.event = event;
        this.args = args;
        this.ackCallback = ackCallback;
    }

    @Override
    public void run() {
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(this.event);
        // A null argument array yields a packet holding only the event name.
        if (this.args != null) {
            for (Object obj : args) {
                jsonArray.put(obj);
            }
        }

        final SocketPacket<JSONArray> packet = new SocketPacket<>(2, jsonArray);
        final AckCallback ackCallback = this.ackCallback;
        if (ackCallback != null) {
            g.l.fine(String.format("emitting packet with ack id %d", this.socket.d));
            this.socket.h.put(this.socket.d, ackCallback);
            // Post-increment example: with d at 5, the callback is stored under 5, the packet gets
            // id 5 and d becomes 6.
            packet.id = this.socket.d++;
        }
        if (this.socket.c_3) {
            g.f(this.socket, packet);
        } else {
            this.socket.k.add(packet);
        }
    }
}
