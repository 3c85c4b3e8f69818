package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Builds the block that collects [channelFlow] by emitting everything its produced channel receives. */
@OptIn(InternalCoroutinesApi::class)
fun <T> channelFlowCollectLambda(
    collector: FlowCollector<T>,
    channelFlow: ChannelFlow<T>,
): suspend CoroutineScope.() -> Unit = {
    collector.emitAll(channelFlow.produceImpl(this))
}
