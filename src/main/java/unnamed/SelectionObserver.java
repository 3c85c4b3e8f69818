/*
 * Receives the messages of one order's chat for SelectionRepository and reports the order's id
 * with the number of the driver's messages not read yet (label 1 or 2 and not of type "sent") on
 * the repository's updates.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Pair;

public final class SelectionObserver implements Consumer<List<ChatMessage>> {
    public final SelectionRepository repository;
    public final int orderId;

    public SelectionObserver(SelectionRepository repository, int orderId) {
        this.repository = repository;
        this.orderId = orderId;
    }

    @Override
    public void accept(List<ChatMessage> messages) {
        int unread = 0;
        for (ChatMessage message : messages) {
            Integer label = message.getLabel();
            if (!"sent".equals(message.getType()) && label != null && (label == 1 || label == 2)) {
                unread++;
            }
        }
        this.repository.updates.send(new Pair<>(this.orderId, unread));
    }
}
