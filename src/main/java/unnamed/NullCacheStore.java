/*
 * A file store that keeps nothing: getFile always returns null, and write never invokes its
 * callback.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import java.io.File;

public class NullCacheStore implements FileStore {

    @Override
    public File getFile(Key key) {
        return null;
    }

    @Override
    public void write(Key key, FileStore.WriteCallback callback) {
    }
}
