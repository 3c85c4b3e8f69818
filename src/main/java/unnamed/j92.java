/*
 * Adapts a SendChannel to a FlowCollector, so each emitted value is handed to send on that
 * channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class j92<T> implements FlowCollector<T> {
    public final SendChannel<T> h;

    public j92(SendChannel<? super T> sendChannel) {
        this.h = (SendChannel<T>) sendChannel;
    }

    @Override
    public Object emit(T t, Continuation<? super Unit> continuation) {
        SendChannel<T> sendChannel = this.h;
        Object sendObject = sendChannel.send(t, continuation);
        // A suspended send is passed straight up so the emitting coroutine suspends too. Otherwise
        // the emit completes with Unit.
        if (sendObject == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendObject;
        }
        return Unit.INSTANCE;
    }
}
