/*
 * Forwards a call's outcome to every registered items listener along with the stored tags. A
 * response reports progress from two of its fields, and an IOException reports its message as an
 * update.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class CallbackBroadcaster implements mn {
    public final CopyOnWriteArraySet listeners;
    public final List tags;

    public CallbackBroadcaster(final ResponseDispatcher outer, CopyOnWriteArraySet listeners, List tags) {

        this.listeners = listeners;
        this.tags = tags;
    }

    @Override
    public void a(hn call, x42 response) {
        // Iterating a copy-on-write set walks a snapshot, so listeners added or removed during the
        // loop do not disturb it.
        for (final ItemsListener l : (CopyOnWriteArraySet<ItemsListener>) listeners) {
            l.onItemsProgress(response.k, response.j, tags);
        }
    }

    @Override
    public void b(hn call, IOException e) {
        for (final ItemsListener l : (CopyOnWriteArraySet<ItemsListener>) listeners) {
            l.onItemsUpdated(e.getMessage(), tags);
        }
    }
}
