/*
 * Flow operator that collects its upstream flow directly into the downstream collector. Buffering
 * and context settings are held by ChannelFlowOperator. create builds a copy with new settings
 * when ChannelFlow fuses operators.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class BufferedFlow<T> extends ChannelFlowOperator<T, T> {
    // Bits of defaultsMask select the default context, capacity and overflow strategy.
    public BufferedFlow(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int defaultsMask) {
        // Mask bit 4 replaces capacity with -3, and bit 8 forces SUSPEND. For example, mask 12
        // with capacity 64 and DROP_OLDEST yields -3 and SUSPEND.
        super(flow, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : null, (defaultsMask & 4) != 0 ? -3 : capacity, (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    public ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new BufferedFlow<>(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // COROUTINE_SUSPENDED is passed back so the caller resumes later; an immediate completion
        // returns Unit.
        Object result = flow.collect(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public BufferedFlow(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }
}
