/*
 * Size-bounded cache whose entries are weighted by their resource size; evicted or removed
 * resources are handed to the registered removal listener.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public class LruMemoryCache2 extends LruMemoryCache implements MemoryCache {
    public MemoryCache.ResourceRemovedListener resourceRemovedListener;

    public LruMemoryCache2(long size) {
        super(size);
    }

    @Override
    public int sizeOf(Object obj) {
        Resource resource = (Resource) obj;
        // A null value still counts as 1, so it takes up capacity.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public void entryRemoved(Object key, Object oldValue) {
        Key key2 = (Key) key;
        Resource resource = (Resource) oldValue;
        MemoryCache.ResourceRemovedListener listener = this.resourceRemovedListener;
        if (listener != null && resource != null) {
            ((com.bumptech.glide.load.engine.g) listener).e_3.a(resource);
        }
    }
}
