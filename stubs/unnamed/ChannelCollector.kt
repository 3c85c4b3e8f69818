/*
 * A flow collector that sends each value it is given into a channel (kotlinx.coroutines' sending
 * collector, under the name simpleTransformLatest gives it): a full channel suspends the emitter.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
