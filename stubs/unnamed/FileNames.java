/*
 * Stand-in for the file-name helper of the project's Crashlytics copy (no file holds it): a
 * session's file name is its id, the kind and the extension one after another.
 */
package unnamed;

public final class FileNames {
    private FileNames() {
    }

    public static String build(String name, String kind, String extension) {
        return name + kind + extension;
    }
}
