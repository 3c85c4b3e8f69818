package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

internal fun <T, R> simpleTransformLatest(
    source: Flow<T>,
    transform: suspend FlowCollector<R>.(T) -> Unit
): Flow<R> = channelFlow {
    // Values are sent through the producer channel, so a newer value may cancel a running transform
    val collector = ChannelCollector(this)
    source.collectLatest { value ->
        transform(collector, value)
    }
}
