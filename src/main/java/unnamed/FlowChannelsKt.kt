/*
 * Pulls elements from the channel with receiveCatching and emits each one to this collector until
 * the channel closes, rethrowing the close cause or any failure from emit.
 */
@file:JvmName("FlowChannelsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector

suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // a collector that has already failed rethrows its failure before receiving anything
    if (this is ThrowingCollector) throw e
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                result.exceptionOrNull()?.let { throw it }
                return
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Runs on every exit; cause stays null after a normal close, so the channel is then
        // cancelled without a failure.
        if (consume) channel.cancelConsumed(cause)
    }
}
