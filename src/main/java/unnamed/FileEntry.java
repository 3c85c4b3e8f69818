/*
 * Immutable filename and byte-content pair used as a u00.c.a value. Equality and hashing both use
 * the filename and the array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class FileEntry extends u00.c.a {
    public final String filename;
    public final byte[] contents;

    @Override
    public byte[] a() {
        return this.contents;
    }

    @Override
    public String b() {
        return this.filename;
    }

    private FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    /**
     * Any u00.c.a counts as equal when its b() and its bytes match. Arrays.equals compares the
     * content, not the identity. For another FileEntry, the field is read directly instead of
     * calling a().
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof u00.c.a)) {
            return false;
        }
        u00.c.a aVar = (u00.c.a) o;
        if (!this.filename.equals(aVar.b())) {
            return false;
        }
        if (Arrays.equals(this.contents, aVar instanceof FileEntry ? ((FileEntry) aVar).contents : aVar.a())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixing with 1000003 keeps the hash consistent with equals, because both use the filename
        // and the array contents.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }

    /**
     * The builder argument is accepted but not stored.
     */
    public FileEntry(String str, byte[] bArr, FileEntryBuilder builder) {
        this(str, bArr);
    }
}
