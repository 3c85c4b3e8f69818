/*
 * Keeps at most capacity items and drops the oldest first when full; snapshot returns the live
 * deque itself, not a copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.Collection;

public final class BoundedQueue<T> implements ItemBuffer<T> {
    public final int capacity;
    public final ArrayDeque<Store.Event.Data.Item<T>> items;

    public BoundedQueue(int i) {
        this.capacity = i;
        // The initial deque size is capped at 10, so a capacity of 500 starts at 10 slots and
        // grows as items arrive.
        this.items = new ArrayDeque<>(i > 10 ? 10 : i);
    }

    @Override
    public void add(Store.Event.Data.Item<T> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // With capacity 3 and three queued items, one is polled from the front before the new item
        // is added.
        while (this.items.size() >= this.capacity) {
            this.items.pollFirst();
        }
        this.items.offerLast(item);
    }

    @Override
    public Collection snapshot() {
        return this.items;
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }
}
