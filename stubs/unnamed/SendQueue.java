/*
 * Stand-in for the send queue whose Sender SendFunctionRef binds (a copy of a library internal):
 * no file holds it; Sender declares the suspending send, Message is the type it sends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SendQueue {

    public interface Sender {
        Object send(Message message, Continuation continuation);
    }

    public static class Message {
    }
}
