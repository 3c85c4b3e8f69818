/*
 * Every method delegates to wrapped, which must be assigned before any call. A failed read reports
 * -1 and a failed skip reports 0, with the IOException kept in exception for the caller to check.
 * available, close, mark and reset still throw.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/** Wraps a stream and records read failures instead of throwing them; released instances are pooled. */
public class PooledInputStream extends InputStream {

    /**
     * release() locks the queue itself when adding, and ArrayDeque is not thread-safe, so code
     * taking instances out must also lock POOL.
     */
    public static final Queue<PooledInputStream> POOL = new ArrayDeque<>(0);

    public InputStream wrapped;
    public IOException exception;

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    public void release() {
        // Both fields are cleared before pooling so a reused instance carries no stale stream or
        // error; the wrapped stream is not closed here.
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] b) {
        int read;
        try {
            read = wrapped.read(b);
        } catch (IOException e) {
            exception = e;
            read = -1;
        }
		return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        long skipped;
        try {
            skipped = wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            skipped = 0;
        }
        return skipped;
    }

    @Override
    public int read(byte[] b, int offset, int length) {
        int read;
        try {
            read = wrapped.read(b, offset, length);
        } catch (IOException e) {
            exception = e;
            read = -1;
        }
		return read;
    }

    @Override
    public int read() {
        int read;
        try {
            read = wrapped.read();
        } catch (IOException e) {
            exception = e;
            read = -1;
        }
		return read;
    }
}
