/*
 * Runs as a named task that drops one stream of an HTTP/2 session: it discards bytes already
 * buffered for the stream, sends a reset with the cancel code, then removes the stream from the
 * session's table. An IOException from any of these steps ends the task without being rethrown.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class ResetStreamTask extends NamedTask {
    public final Http2Session connection;
    public final int streamId;
    public final Buffer2 source;
    public final int value;

    public ResetStreamTask(Http2Session connection, String format, Object[] arg,
                           int streamId, Buffer2 source, int value, boolean inFinished) {
        super(format, arg);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.value = value;
    }

    @Override
    public void execute() {
        try {
            // Lets the handler below name IOException, which the calls throw without declaring it.
            if (false) {
                throw (IOException) null;
            }
            int streamId = this.streamId;
            Buffer2 source = this.source;
            FrameWriter frameWriter = this.connection.frameWriter;
            FrameWriterImpl frameWriterImpl = (FrameWriterImpl)frameWriter;
            // Throws away value bytes from the buffer so the data read for this stream is not left
            // behind.
            source.skip(value);
            connection.writer.writeReset(streamId, ErrorCode.CANCEL);
            // The streams map is guarded by the session's own lock, so removal synchronizes on it.
            synchronized (connection) {
                connection.streams.remove(streamId);
            }
            return;
        }
        catch (IOException e) {

        }
    }
}
