/*
 * Reads lines from a byte stream through an 8192-byte buffer, locking on the stream so that
 * concurrent callers each get whole lines. pos and limit mark the unread part of the buffer.
 * readLine scans that part for a line feed; when none appears, it gathers the remaining bytes into
 * a growable buffer and refills until one does. close drops the buffer, and later readLine calls
 * check for that.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffers data from an {@link InputStream} and reads it as text lines.
 */
public class LineReader implements Closeable {
    private static final byte CR = (byte) '\r';
    private static final byte LF = (byte) '\n';

    /*
     * The underlying stream; also used as the lock.
     */
    public final InputStream stream;
    public final Charset charset;

    /*
     * Read buffer; null once the reader is closed.
     */
    public byte[] buffer;

    public int pos;
    public int limit;

    /**
     * Creates a new line reader with the default buffer size.
     * @param stream the input stream from which to read lines
     * @param charset the charset used to decode lines
     * @throws NullPointerException if {@code charset} is null
     * @throws IllegalArgumentException if {@code charset} is not supported
     */
    public LineReader(InputStream stream, Charset charset) {
        if (charset == null) throw new NullPointerException();
        // Any charset other than ut2.a is rejected.
        if (!charset.equals(ut2.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Closes the reader and the underlying stream.
     *
     * @throws IOException if an I/O error occurs
     */
    @Override
    public void close() throws IOException {
        // A second close does nothing, because the null buffer marks the first close.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Fills the buffer with more data.
     */
    public final void fill() throws IOException {
        // Overwrites the whole buffer and resets pos, so it may run only after the unread bytes
        // are consumed or copied. A read of zero bytes sets limit to 0.
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) throw new EOFException();
        pos = 0;
        limit = result;
    }

    /**
     * Reads the next line, ended with '\n' or '\r\n'.
     * Blocks until a line end or the end of the stream is reached.
     *
     * @return the read line as a string, without the end of line characters
     * @throws EOFException if the end of stream is met
     * @throws IOException if the reader is closed or the stream fails
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // An exhausted buffer is refilled first; at end of stream this throws EOFException
            // before any line is read.
            if (pos >= limit) {
                fill();
            }
            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == LF) {
                    /*
                     * Don't include the carriage return if present.
                     */
                    int end = i > pos && buffer[i - 1] == CR ? i - 1 : i;
                    // For buffered bytes a, b, CR, LF, c, d with pos 0, the LF is at 3 and the CR
                    // before it at 2, so ab is returned and pos moves to 4.
                    String res = new String(buffer, pos, end - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            /*
             * The line continues past the buffered data; collect it chunk by chunk.
             */
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                // Drops one trailing CR, which covers a CR at the end of one chunk followed by an
                // LF at the start of the next.
                @Override public String toString() {
                    int length = count;
                    if (length > 0 && buf[length - 1] == CR) {
                        --length;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, limit - pos);
                // Mark unterminated line in case fill throws EOFException or IOException.
                limit = -1;
                // With limit at -1, a failed refill leaves pos >= limit, so the next readLine
                // refills instead of rescanning bytes already copied. The partial line gathered in
                // out is discarded, so a final line with no line feed ends in EOFException instead
                // of being returned.
                fill();
                /*
                 * Find LF in freshly-refilled buffer.
                 */
                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == LF) {
                        // Copies the bytes before the LF; a CR among them is removed later by
                        // toString.
                        int lengthWithoutCr = i > pos ? i - pos : 0;
                        out.write(buffer, pos, lengthWithoutCr);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
