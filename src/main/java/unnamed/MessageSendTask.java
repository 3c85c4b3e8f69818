/*
 * Runnable that defers a write: running it hands the stored bytes and the completion callback to
 * the engine.io socket's write method.
 */
package unnamed;

import io.socket.engineio.parser.Packet;

/**
 * Задание для отправки сообщения.
 */
public class MessageSendTask implements Runnable {

    public final io.socket.engineio.client.Socket transport;
    public final byte[] data;
    public final Runnable callback;

    public MessageSendTask(io.socket.engineio.client.Socket transport, byte[] data, Runnable callback) {
        this.transport = transport;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        transport.write(data, callback);
    }

}
