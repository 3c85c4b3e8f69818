/*
 * Request body backed by a slice of a byte array. It reports the stored media type, and byteCount
 * as its length, and writes exactly that slice to the sink.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import javax.annotation.Nullable;
import java.io.IOException;

/** Adapts a {@code byte[]} to {@link RequestBody}. */
public class ByteArrayRequestBody extends RequestBody {
  public final MediaType mediaType;
  public final int byteCount;
  public final byte[] content;
  public final int offset;

  public ByteArrayRequestBody(
      MediaType mediaType,
      int byteCount,
      byte[] content,
      int offset) {
    this.mediaType = mediaType;
    this.byteCount = byteCount;
    this.content = content;
    this.offset = offset;
  }

  @Override @Nullable public MediaType contentType() {
    return mediaType;
  }

  @Override public long contentLength() {
    return byteCount;
  }

  @Override public void writeTo(BufferedSink sink) throws IOException {
    // Writes byteCount bytes starting at offset, so the slice must lie within content and
    // contentLength matches what is written.
    sink.write(content, offset, byteCount);
  }
}
