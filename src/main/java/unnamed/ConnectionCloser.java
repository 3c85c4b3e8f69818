/*
 * A stream pair whose close() hands the allocation's current codec to finishStream.
 */
package unnamed;

public class ConnectionCloser extends WebSocketSession.StreamPair {
    public final ConnectionAllocation exchangeOwner;

    public ConnectionCloser(okhttp3.internal.connection.a connection, boolean client, BufferedInput source, BufferedOutput sink, ConnectionAllocation allocation) {
        super(client, source, sink);
        this.exchangeOwner = allocation;
    }

    @Override
    public void close() {
        ConnectionAllocation owner = this.exchangeOwner;
        HttpStreamCodec codec;
        // The codec is read while holding the pool lock, but finishStream runs after the lock is
        // released.
        synchronized (owner.pool) {
            codec = owner.codec;
        }
        owner.finishStream(true, codec, -1L, null);
    }
}
