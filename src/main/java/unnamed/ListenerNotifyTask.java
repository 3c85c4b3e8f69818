/*
 * Passes one HTTP/2 stream to the handler reached through the reader's enclosing object. If that
 * throws IOException, the failure is logged together with the enclosing object's k value, and the
 * stream is sent c with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

public class ListenerNotifyTask extends ih1 {
    public final nw0.f reader;
    public final okhttp3.internal.http2.b stream;

    public ListenerNotifyTask(nw0.f reader, String name, Object[] args, okhttp3.internal.http2.b stream) {
        super(name, args);
        this.reader = reader;
        this.stream = stream;
    }

    @Override
    public void a() {
        try {
            reader.this$0.i.b(stream);
        } catch (IOException e) {
            kw1.a.l(4, Builders.start("Http2Connection.Listener failure for ").append(reader.this$0.k).toString(), e);
            try {
                stream.c(okhttp3.internal.http2.a.PROTOCOL_ERROR);
            } catch (IOException ignored) {
                // the stream is already failing; a second error is dropped
            }
        }
    }
}
