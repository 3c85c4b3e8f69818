/*
 * Response body backed by a BufferedInput and a fixed content length. mediaType parses the stored
 * filename string on each call and returns null when that string is null.
 */
package unnamed;

import javax.annotation.Nullable;

public final class CachedResponseBody extends HttpResponseBody {
    public final long contentLength;
    @Nullable
    public final String filename;
    public final BufferedInput source;

    public CachedResponseBody(@Nullable String filename, long contentLength, BufferedInput source) {
        this.filename = filename;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long getContentLength() {
        return this.contentLength;
    }

    @Override
    public ContentMediaType mediaType() {
        String str = this.filename;
        if (str != null) {
            return ContentMediaType.parse(str);
        }
        return null;
    }

    @Override
    public BufferedInput source() {
        return this.source;
    }
}
