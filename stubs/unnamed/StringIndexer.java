/*
 * Stand-in for the helper that FontFileUtils names its temporary files with (a copy of a library
 * internal that no file holds): the prefix followed by the index.
 */
package unnamed;

public final class StringIndexer {
    private StringIndexer() {
    }

    public static String withIndex(String prefix, int index) {
        return prefix + index;
    }
}
