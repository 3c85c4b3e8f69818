/*
 * Holds the chats of the client's current orders: each order's chat by its id, which orders have
 * already been sent the quick "coming out" reply, and a stream of (order id, unread count) pairs.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import kotlin.Pair;

public interface ChatServicesHolder {
    void selectItem(int id);

    ItemStore getItemStore(int id);

    ReadOnlyDriverList<Map<Integer, Boolean>> observeSelection();

    Observable<Pair<Integer, Integer>> getUpdates();
}
