/*
 * Lets a flow emit values directly into a send channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelEmitter<T> implements FlowCollector<T> {

    public final SendChannel<T> channel;

    public ChannelEmitter(SendChannel<? super T> sendChannel) {
        Intrinsics.checkNotNullParameter(sendChannel, "channel");
        this.channel = (SendChannel<T>) sendChannel;
    }

    public Object emit(T obj, Continuation<? super Unit> continuation) {
        Object result = this.channel.send(obj, continuation);

        // When send suspends, its marker is returned so the caller suspends too; otherwise the
        // send has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
