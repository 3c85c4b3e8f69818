/*
 * Joins a SendChannel with a CoroutineScope in one object. send and close go straight to the
 * wrapped channel, while getCoroutineContext returns the scope's context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedSendChannel<T> implements SendableChannel<T>, CoroutineScope, SendChannel<T> {
    public final SendChannel<T> channel;
    public final CoroutineScope scope;
    public ScopedSendChannel(CoroutineScope coroutineScope, SendChannel<? super T> sendChannel) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(sendChannel, "channel");
        this.scope = coroutineScope;
        // The cast only narrows SendChannel<? super T> to SendChannel<T>; this class only passes T
        // values into it.
        this.channel = (SendChannel<T>) sendChannel;
    }

    @Override
    public final boolean close(Throwable th) {
        return this.channel.close(th);
    }

    @Override
    public final Object send(T obj, Continuation<? super Unit> continuation) {
        return this.channel.send(obj, continuation);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
