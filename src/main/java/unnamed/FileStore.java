/*
 * Keyed by p21, with write and getFile methods; both callback interfaces declare no methods.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

public interface FileStore {

    interface WriteCallback {
    }

    void write(Key key, FileStore.WriteCallback callback);

    File getFile(Key key);

    interface ReadCallback {
    }
}
