/*
 * One change to the messages shown in a chat: messages removed (by id), messages whose content or
 * status changed, and new messages appended at the end.
 */
package unnamed;

import java.util.List;

public abstract class MessageChange {

    public static final class Removed extends MessageChange {
        public final List<Integer> ids;

        public Removed(List<Integer> ids) {
            this.ids = ids;
        }
    }

    public static final class Updated extends MessageChange {
        public final List<PlaceSummary> messages;

        public Updated(List<PlaceSummary> messages) {
            this.messages = messages;
        }
    }

    public static final class Added extends MessageChange {
        public final List<PlaceSummary> messages;

        public Added(List<PlaceSummary> messages) {
            this.messages = messages;
        }
    }
}
