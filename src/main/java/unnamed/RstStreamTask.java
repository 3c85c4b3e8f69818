/*
 * Task that cancels a server-pushed stream and then forgets it. execute writes a reset with CANCEL
 * for streamId through the session writer. Only if that write returns normally does it remove the
 * stream ID from the session's currentPushRequests, under the session lock. An IOException from
 * the write is swallowed, and the ID then stays in the collection.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class RstStreamTask extends NamedTask {
    public final Http2Session owner;
    public final List requestHeaders;
    public final int streamId;

    public RstStreamTask(Http2Session session, String name, Object[] args, int streamId, List list, boolean inFinished) {
        super(name, args);
        this.owner = session;
        this.streamId = streamId;
        this.requestHeaders = list;
    }

    @Override
    public void execute() {
        this.owner.pushObserver.getClass();
        try {
            // keeps the IOException catch valid whatever the writer declares
            if (false) {
                throw (IOException) null;
            }
            this.owner.writer.rstStream(this.streamId, okhttp3.internal.http2.ErrorCode.CANCEL);
            synchronized (this.owner) {
                this.owner.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
        } catch (IOException unused) {
        }
    }
}
