/*
 * Value object for a pack location with storage method 0, holding a path and an assets path,
 * either of which may be null. Equality accepts any PackLocation that reports storage method 0
 * with matching strings, so it can equal other subclasses. hashCode and toString are built from
 * the same two strings.
 */
package unnamed;

public final class AssetPackLocation extends PackLocation {
    public final String path;
    public final String assetsPath;

    /**
     * The int argument is not stored; getPackStorageMethod always reports 0 instead.
     */
    public AssetPackLocation(int i, String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return 0;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through the PackLocation getters rather than the concrete class, so
        // another subclass with method 0 and equal strings counts as equal.
        if (obj instanceof PackLocation) {
            PackLocation other = (PackLocation) obj;
            if (other.getPackStorageMethod() == 0) {
                String path = this.path;
                if (path == null ? other.getPath() == null : path.equals(other.getPath())) {
                    String assetsPath = this.assetsPath;
                    String otherAssetsPath = other.getAssetsPath();
                    if (assetsPath == null ? otherAssetsPath == null : assetsPath.equals(otherAssetsPath)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        String path = this.path;
        int i2 = 0;
        if (path == null) {
            i = 0;
        } else {
            i = path.hashCode();
        }
        String assetsPath = this.assetsPath;
        if (assetsPath != null) {
            i2 = assetsPath.hashCode();
        }
        // A null string contributes 0; the path hash is XORed with a fixed constant, multiplied by
        // 1000003, then XORed with the assets-path hash.
        return ((i ^ 0xd5009d89) * 1000003) ^ i2;
    }

    @Override
    public final String toString() {
        String path = this.path;
        String assetsPath = this.assetsPath;
        int length = String.valueOf(path).length();
        int length2 = String.valueOf(assetsPath).length();
        // Presizes the builder from both string lengths plus room for the fixed text;
        // String.valueOf counts a null field as the four characters of "null".
        StringBuilder sb = new StringBuilder(length + 68 + length2);
        sb.append("AssetPackLocation{packStorageMethod=");
        sb.append(0);
        sb.append(", path=");
        sb.append(path);
        sb.append(", assetsPath=");
        sb.append(assetsPath);
        sb.append("}");
        return sb.toString();
    }
}
