/*
 * Maps a name to its metadata file directly under a fixed directory.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Resolves key metadata files inside a directory.
 */
public class KeyFileStore {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final File directory;

    public KeyFileStore(File directory) {
        this.directory = directory;
    }

    public File getMetaFile(String name) {
        // The file name comes from FileNames.build(name, "keys", ".meta"), and nothing is created
        // or checked on disk.
        return new File(this.directory, FileNames.build(name, "keys", ".meta"));
    }
}
