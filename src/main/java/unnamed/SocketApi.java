/*
 * A socket connection of the client session: connect to a host, send a named command with text
 * arguments, and drop the connection.
 */
package unnamed;

import io.socket.client.Ack;

import java.util.List;

public interface SocketApi {

    void connect(String host, int port);

    // When keepUntilConnected is true a command sent while offline goes out on the next connect.
    void send(String command, List<String> args, boolean keepUntilConnected, Ack ack);

    void clear();
}
