/*
 * SocketApi over the socket.io client (io.socket:socket.io-client). stateEvents publishes the
 * connection state (STATE_DISCONNECTED, STATE_CONNECTING, STATE_CONNECTED); commandEvents
 * publishes every event the server sends, with its arguments as text.
 */
package unnamed;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * All three public methods and flushPending are synchronized on this instance, so they never
 * interleave over socket and pending; connect replaces whatever socket an earlier call left.
 */
public final class SocketApiImpl implements SocketApi {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    public final EventChannel<Integer> stateEvents = new EventChannel<>();
    public final EventChannel<UiEvent> commandEvents = new EventChannel<>();

    /**
     * Commands that arrived offline with keepUntilConnected set, in the order send got them; each
     * entry is {command, args as Object[], ack or null}.
     */
    private final List<Object[]> pending = new ArrayList<>();
    /**
     * Null before the first connect, after clear, and after connect met a malformed address.
     */
    private Socket socket;

    @Override
    public synchronized void connect(String host, int port) {
        // Tears down any previous socket first, so its listeners are removed before the new ones
        // exist and two sockets never publish into the same channels.
        clear();
        Socket created;
        try {
            // A manager of its own (forceNew): clear() drops the manager's listeners, which a
            // manager shared with another connection to the same address would still need.
            IO.Options options = new IO.Options();
            options.forceNew = true;
            created = IO.socket("http://" + host + ":" + port, options);
        } catch (URISyntaxException e) {
            // No socket is kept, so a later send is emitted only after another connect; pending is
            // left as it is.
            this.stateEvents.send(STATE_DISCONNECTED);
            return;
        }
        this.socket = created;
        // The handlers capture created rather than the field, so the flush goes to the socket that
        // actually connected.
        created.on(Socket.EVENT_CONNECT, args -> {
            this.stateEvents.send(STATE_CONNECTED);
            // Runs on every connect event, reconnects included, after CONNECTED is published.
            flushPending(created);
        });
        created.on(Socket.EVENT_DISCONNECT, args -> this.stateEvents.send(STATE_DISCONNECTED));
        created.on(Socket.EVENT_CONNECT_ERROR, args -> this.stateEvents.send(STATE_DISCONNECTED));
        created.on(Socket.EVENT_MESSAGE, args -> this.commandEvents.send(new UiEvent(Socket.EVENT_MESSAGE, toText(args))));
        // The manager's packet listener sees every event packet, so server events with no listener
        // of their own still reach commandEvents.
        created.io().on(io.socket.client.Manager.EVENT_PACKET, args -> {
            if (args.length > 0 && args[0] instanceof io.socket.parser.Packet) {
                io.socket.parser.Packet<?> packet = (io.socket.parser.Packet<?>) args[0];
                if (packet.type == io.socket.parser.Parser.EVENT && packet.data instanceof org.json.JSONArray) {
                    org.json.JSONArray data = (org.json.JSONArray) packet.data;
                    // Skipped because the EVENT_MESSAGE listener above already publishes it;
                    // without this return it would be sent twice.
                    if (Socket.EVENT_MESSAGE.equals(data.optString(0))) {
                        return;
                    }
                    // Element 0 is the event name and the rest become text, e.g. ["order", 5, "x"]
                    // gives UiEvent("order", ["5", "x"]).
                    List<String> rest = new ArrayList<>();
                    for (int i = 1; i < data.length(); i++) {
                        rest.add(String.valueOf(data.opt(i)));
                    }
                    this.commandEvents.send(new UiEvent(data.optString(0), rest));
                }
            }
        });
        // Published before connect() so subscribers see CONNECTING ahead of CONNECTED.
        this.stateEvents.send(STATE_CONNECTING);
        created.connect();
    }

    @Override
    public synchronized void send(String command, List<String> args, boolean keepUntilConnected, Ack ack) {
        Object[] message = new Object[]{command, args.toArray(), ack};
        Socket current = this.socket;
        // When not connected and keepUntilConnected is false, nothing is emitted and this class
        // never calls the ack.
        if (current != null && current.connected()) {
            emit(current, message);
        } else if (keepUntilConnected) {
            this.pending.add(message);
        }
    }

    @Override
    public synchronized void clear() {
        // Without a socket this does nothing and publishes no state; pending survives, so kept
        // commands go out on the next connect.
        if (this.socket != null) {
            this.socket.disconnect();
            // Removing the listeners stops late events of the old socket from publishing after it
            // is replaced.
            this.socket.off();
            this.socket.io().off();
            this.socket = null;
            this.stateEvents.send(STATE_DISCONNECTED);
        }
    }

    private synchronized void flushPending(Socket current) {
        for (Object[] message : this.pending) {
            emit(current, message);
        }
        this.pending.clear();
    }

    private static void emit(Socket socket, Object[] message) {
        // A null ack selects the emit without one; the args array is spread so each list element
        // becomes its own event argument.
        if (message[2] == null) {
            socket.emit((String) message[0], (Object[]) message[1]);
        } else {
            socket.emit((String) message[0], (Object[]) message[1], (Ack) message[2]);
        }
    }

    private static List<String> toText(Object[] args) {
        List<String> text = new ArrayList<>();
        for (Object arg : args) {
            // String.valueOf turns a null argument into "null" instead of failing.
            text.add(String.valueOf(arg));
        }
        return text;
    }
}
