/*
 * Send side of a channel, offering close with a cause, a suspending send, a non-suspending trySend
 * and a boolean offer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SendChannel<E> {
    boolean close(Throwable cause);

    Object send(E e, Continuation<? super Unit> continuation);

    Object trySend(E e);

    boolean offer(E element);

    public static final class DefaultImpls {
        /**
         * The th, i and obj arguments are not read, and close is called with null.
         */
        public static boolean close$default(SendChannel sendChannel, Throwable th, int i, Object obj) {
            return sendChannel.close(null);
        }
    }
}
