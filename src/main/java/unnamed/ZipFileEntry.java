/*
 * Immutable record of one zip entry's version, size, flags, time, method, name and offset, plus an
 * InputStream for its data. The first two arguments go to BaseEntry together with a fixed 0.
 */
package unnamed;

import java.io.InputStream;

public final class ZipFileEntry extends BaseEntry {
    public final int version;
    public final long size;
    public final int flags;
    public final long time;
    public final int method;
    public final String name;
    public final long offset;
    public final InputStream data;

    public ZipFileEntry(int i, String str, int version, long size, int flags, long time, int method, String name, long offset, InputStream data) {
        super(i, str, 0);
        this.version = version;
        this.size = size;
        this.flags = flags;
        this.time = time;
        this.method = method;
        this.name = name;
        this.offset = offset;
        this.data = data;
    }
}
