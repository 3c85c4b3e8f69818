/*
 * Size-bounded cache whose entries are weighted by their resource size; evicted or removed
 * resources are handed to the registered removal listener.
 */
package unnamed;

import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public class LruMemoryCache2 extends LruMemoryCache implements MemoryCache {
    public MemoryCache.ResourceRemovedListener resourceRemovedListener;

    /** The size given at construction; setSizeMultiplier scales this, not the current limit. */
    public final long initialMaxSize;

    public LruMemoryCache2(long size) {
        super(size);
        this.initialMaxSize = size;
    }

    @Override
    public long getCurrentSize() {
        return size;
    }

    @Override
    public long getMaxSize() {
        return maxSize;
    }

    @Override
    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        maxSize = Math.round(initialMaxSize * multiplier);
        trimToSize(maxSize);
    }

    @Override
    public synchronized Resource<?> remove(Key key) {
        // A removed entry is not reported to the listener: the caller takes it over.
        Resource<?> removed = (Resource<?>) map.remove(key);
        if (removed != null) {
            size -= sizeOf(removed);
        }
        return removed;
    }

    @Override
    public Resource<?> put(Key key, Resource<?> resource) {
        return (Resource<?>) super.put(key, resource);
    }

    @Override
    public void setResourceRemovedListener(MemoryCache.ResourceRemovedListener listener) {
        this.resourceRemovedListener = listener;
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        // In the background the whole cache goes; while the UI is hidden or memory runs critically
        // low, half of it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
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
            listener.onResourceRemoved(resource);
        }
    }
}
