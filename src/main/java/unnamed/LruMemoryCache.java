/*
 * Size-bounded cache built on an access-ordered LinkedHashMap, so iteration starts at the least
 * recently used entry and trimming evicts from there. Subclasses may override sizeOf and
 * entryRemoved; by default every item counts as 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruMemoryCache<T, Y> {
    /**
     * The true flag selects access order, so get moves the entry it finds to the end.
     */
    public final Map<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
    public long size;
    public long maxSize;

    public LruMemoryCache(long size) {
        this.maxSize = size;
    }

    public synchronized Y get(T key) {
        return map.get(key);
    }

    public synchronized Y put(T key, Y item) {
        long itemSize = sizeOf(item);

        // An item at least as large as the whole limit is not stored. It is reported through
        // entryRemoved and null is returned.
        if (itemSize >= maxSize) {
            entryRemoved(key, item);
            return null;
        }

        if (item != null) {
            size += itemSize;
        }

        Y oldItem = map.put(key, item);

        // Replacing a key subtracts the old item's size. The old item is reported as removed only
        // when it is not equal to the new one.
        if (oldItem != null) {
            size -= sizeOf(oldItem);
            if (!oldItem.equals(item)) {
                entryRemoved(key, oldItem);
            }
        }

        trimToSize(maxSize);
        return oldItem;
    }

    public synchronized void trimToSize(long maxSize) {
        while (size > maxSize) {
            Iterator<Map.Entry<T, Y>> iterator = map.entrySet().iterator();
            // Example: with maxSize 2 and three items of size 1, the loop runs once and removes
            // the oldest entry, leaving a size of 2.
            Map.Entry<T, Y> toRemove = iterator.next();
            Y value = toRemove.getValue();
            size -= sizeOf(value);
            T key = toRemove.getKey();
            iterator.remove();
            entryRemoved(key, value);
        }
    }

    public int sizeOf(Y item) {
        return 1;
    }

    public void entryRemoved(T key, Y item) {}
}
