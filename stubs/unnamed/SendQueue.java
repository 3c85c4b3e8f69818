/*
 * Stand-in for the queue whose suspending send SendFunctionRef adapts (a copy of a library internal
 * that no file holds): its sender and the message it sends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class SendQueue {

    public interface Sender {
        Object send(Message message, Continuation continuation);
    }

    public static class Message {
    }
}
