package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.ClosedSendChannelException

internal class TemporaryDownstream<T: Any> {
    val channel = Channel<IndexedValue<PageWrapper<T>>>(UNLIMITED)

    /**
     * Suspends until the channel accepts the value. If the channel is already closed, it returns false.
     */
    suspend fun send(value: IndexedValue<PageWrapper<T>>) = try {
        channel.send(value)
        true
    } catch (e: ClosedSendChannelException) {
        false
    }
}
