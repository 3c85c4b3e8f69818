/*
 * Background task that, when run, removes one stream id from a session's pendingStreams while
 * holding the session's lock. The format arguments go to the named task, and the error code
 * argument is not stored.
 */
package unnamed;

public class StreamRemovalTask extends NamedTask {

    public final Http2Session connection;
    public final int streamId;

    public StreamRemovalTask(
        Http2Session connection,
        final String format, final Object[] args,
        int streamId, okhttp3.internal.http2.a errorCode
    ) {
        super(format, args);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public void execute() {
        connection.observer.getClass();

        synchronized (connection) {
            connection.pendingStreams.remove(streamId);
        }
    }
}
