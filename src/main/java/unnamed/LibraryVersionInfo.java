/*
 * Immutable pair of non-null library name and version strings, with equality and hashing over
 * both.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersionInfo extends l51 {
    public final String libraryName;
    public final String version;

    public LibraryVersionInfo(String libraryName, String version) {
        // A null for either argument throws NullPointerException naming that field.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Nonnull
    @Override
    public String a() {
        return this.libraryName;
    }

    @Nonnull
    @Override
    public String b() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Any l51 whose a() and b() equal this name and version counts as equal, whatever its
        // class.
        if (obj instanceof l51) {
            l51 other = (l51) obj;
            if (!this.libraryName.equals(other.a()) || !this.version.equals(other.b())) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Takes the hash of libraryName XOR 1000003, multiplies it by 1000003 and XORs in the hash
        // of version, wrapping on overflow.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        // Prints as LibraryVersion{libraryName=..., version=...}.
        return StringEnds.finish(Builders.start("LibraryVersion{libraryName=")
                .append(libraryName)
                .append(", version="), version, "}");
    }
}
