/*
 * Gives one collector its own view of a multicast stream. An unbounded channel is registered with
 * the channel manager when collection starts. Each dispatched wrapper's value is emitted, and then
 * its done signal is completed. The channel is unregistered when collection ends, whether it ends
 * normally, with an error or by cancellation.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal class MulticastFlowBuilder<T>(private val multicaster: Multicaster<T>) {
    suspend fun collect(
        collector: FlowCollector<T>,
    ) {
        val channel = Channel<ChannelManager.MulticastState.Dispatch.Wrapper<T>>(Channel.UNLIMITED)
        val subFlow = channel.consumeAsFlow()
            .onStart {
                multicaster.channelManager.events.send(ChannelManager.MulticastState.Subscribe(channel))
            }
            .transform { wrapper ->
                emit(wrapper.value)
                // This runs only after emit returns, so done marks that the collector has finished
                // handling the value.
                wrapper.done.complete(Unit)
            }
            .onCompletion {
                multicaster.channelManager.events.send(ChannelManager.MulticastState.Unsubscribe(channel))
            }
        subFlow.collect(collector)
    }
}
