/*
 * One chat as the chat screen uses it: connect starts loading and listening, disconnect stops, and
 * observeMessages streams the changes to the message list.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ChatService {
    void connect();

    void disconnect();

    Observable<List<MessageChange>> observeMessages();
}
