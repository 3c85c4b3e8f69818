/*
 * Declares a buffered byte source that is also a ReadableByteChannel, with reads of integers in
 * big- and little-endian order, byte arrays, byte strings and text, plus buffer access, peeking,
 * searching and option selection.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {

    Buffer buffer();

    boolean exhausted();

    byte[] readByteArrayOf(long n) throws EOFException;

    long indexOf(final byte val);

    /**
     * require, readByteArrayOf, readFully and readTo declare EOFException, so callers must handle
     * a source that ends too early.
     */
    void require(long n) throws EOFException;

    int readInt();

    void skip(long byteCount);

    short readShortLe();

    int readIntLe();

    byte[] readByteArray();

    long readLong();

    ByteString readByteString(long byteCount);

    String readUtf8();

    String readUtf8Of(long byteCount);

    long bytesAvailable();

    void readFully(byte[] sink) throws EOFException;

    byte readByte();

    short readShort();

    InputStream inputStream();

    void readTo(Buffer sink, long byteCount) throws EOFException;

    boolean rangeEquals(final long offset, final ByteString bytes);

    long select(SelectOptions options);

    String readString(Charset charset);
}
