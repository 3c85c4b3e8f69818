/*
 * Stand-in for the paging library's hint handler that HintConsumerTrigger signals (a copy of a
 * paging internal): no file holds it; each signal is kept, conflated, for the one who waits on
 * signals.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class HintHandler {
    val signals = Channel<Unit>(Channel.CONFLATED)

    fun signal() {
        signals.trySend(Unit)
    }
}
