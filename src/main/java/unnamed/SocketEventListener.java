/*
 * Turns socket.io events into state events for their owning SocketConnection. An integer fixed at
 * construction picks the event kind: connect, curl request, disconnect, connect error, or
 * reconnecting. Most kinds post State.Event values to the owner's stateHolder, while the curl
 * request goes to its eventChannel. Extra log lines appear only when the captured address equals
 * one fixed literal.
 */
package unnamed;

import io.socket.emitter.Emitter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.socket.client.Socket;

public final class SocketEventListener implements Emitter.Listener {
    /**
     * Selects the branch in call: 0 connect, 1 curl request, 2 disconnect, 3 connect error, and
     * anything else reconnecting.
     */
    public final int eventType;
    /**
     * Compared only against the fixed address that turns on extra logging. It takes no part in the
     * connection itself.
     */
    public final String ip;
    public final SocketConnection owner;

    public SocketEventListener(String str, SocketConnection socketConnection, int i) {
        this.eventType = i;
        this.ip = str;
        this.owner = socketConnection;
    }

    @Override
    public final void call(Object[] objArr) {
        switch (this.eventType) {
            case 0:
                String str = this.ip;
                SocketConnection socketConnection = this.owner;
                Intrinsics.checkNotNullParameter(str, "$ip");
                Intrinsics.checkNotNullParameter(socketConnection, "this$0");
                // The socket may still be null here, and then the log prints null instead of the
                // id.
                if (Intrinsics.areEqual(str, "203.0.113.15")) {
                    Socket socket = socketConnection.socket;
                    Logger2.Forest.log(Intrinsics.stringPlus("Socket IO id: ", socket == null ? null : socket.id()));
                }
                // Posts ConnectSuccess before NormalNetwork, so observers see the connection
                // succeed before the network is reported normal.
                socketConnection.stateHolder.post(State.Event.ConnectSuccess);
                socketConnection.stateHolder.post(State.Event.NormalNetwork);
                return;
            case 1:
                String str2 = this.ip;
                SocketConnection socketConnection2 = this.owner;
                Intrinsics.checkNotNullParameter(str2, "$ip");
                Intrinsics.checkNotNullParameter(socketConnection2, "this$0");
                Intrinsics.checkNotNullExpressionValue(objArr, "(arg)");
                // Only the first event argument is used, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                Object obj = objArr[0];
                if (Intrinsics.areEqual(str2, "203.0.113.15")) {
                    Logger2.Log2 log2 = Logger2.Forest;
                    log2.log("Curl request");
                }
                // The payload is passed on as its toString form, paired with the "curlRequest"
                // key, on eventChannel and not on stateHolder.
                socketConnection2.eventChannel.post(new Pair<>("curlRequest", obj.toString()));
                return;
            case 2:
                String str3 = this.ip;
                SocketConnection socketConnection3 = this.owner;
                Intrinsics.checkNotNullParameter(str3, "$ip");
                Intrinsics.checkNotNullParameter(socketConnection3, "this$0");
                if (Intrinsics.areEqual(str3, "203.0.113.15")) {
                    Logger2.Log2 log3 = Logger2.Forest;
                    log3.log("Socket disconnect");
                }
                socketConnection3.stateHolder.post(State.Event.Disconnect);
                return;
            case 3:
                String str4 = this.ip;
                SocketConnection socketConnection4 = this.owner;
                Intrinsics.checkNotNullParameter(str4, "$ip");
                Intrinsics.checkNotNullParameter(socketConnection4, "this$0");
                if (Intrinsics.areEqual(str4, "203.0.113.15")) {
                    Logger2.Log2 log4 = Logger2.Forest;
                    log4.log("Connect error");
                }
                socketConnection4.stateHolder.post(State.Event.ConnectError);
                return;
            // Every value other than 0 to 3 lands here.
            default:
                String str5 = this.ip;
                SocketConnection socketConnection5 = this.owner;
                Intrinsics.checkNotNullParameter(str5, "$ip");
                Intrinsics.checkNotNullParameter(socketConnection5, "this$0");
                if (Intrinsics.areEqual(str5, "203.0.113.15")) {
                    Logger2.Log2 log5 = Logger2.Forest;
                    log5.log("Reconnecting");
                }
                // Reconnecting first reports ConnectError and then Reconnect, in that order.
                socketConnection5.stateHolder.post(State.Event.ConnectError);
                socketConnection5.stateHolder.post(State.Event.Reconnect);
                return;
        }
    }
}
