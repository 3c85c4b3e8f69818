/*
 * Receives chat messages for the chat screen: the whole chat when replace is true (after loading),
 * or messages that arrived or changed since, when it is false.
 */
package unnamed;

import java.util.List;

public interface MessagesCallback {
    void invoke(List<PlaceSummary> messages, Boolean replace);
}
