/*
 * Exposes observable items, index, location and counter values and a clear operation;
 * DEFAULT_VALUE is computed once, as 0.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public interface LoginSession {

    int DEFAULT_VALUE = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }

    Observable<AlertData> getItems();

    Observable<Integer> getIndex();

    Observable<BannerModel> getLocation();

    Observable<Integer> getCounter();

    /** Chat messages the server pushes over the socket, for any of the client's orders. */
    Observable<ChatMessage> getNewMessagesEvents();

    void clear();
}
