/*
 * Keyed by p21, with write and getFile methods; both callback interfaces declare no methods.
 */
package unnamed;

import java.io.File;

public interface FileStore {

    interface WriteCallback {
    }

    void write(p21 key, FileStore.WriteCallback callback);

    File getFile(p21 key);

    interface ReadCallback {
    }
}
