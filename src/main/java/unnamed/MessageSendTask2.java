/*
 * Defers one transport call: when run, it passes the message, wrapped in a gr1 tagged "message",
 * and the callback to transport.k.
 */
package unnamed;

public class MessageSendTask2 implements Runnable {
    /**
     * All three values are fixed at construction, so every run sends the same message with the
     * same callback.
     */
    public final String message;
    public final Runnable callback;
    public final io.socket.engineio.client.b transport;

    public MessageSendTask2(io.socket.engineio.client.b transport, String message, Runnable callback) {
        this.transport = transport;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        io.socket.engineio.client.b transport = this.transport;
        String message = this.message;
        Runnable callback = this.callback;
        transport.k(new gr1<>("message", message), callback);
    }
}
