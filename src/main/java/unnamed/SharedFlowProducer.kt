/*
 * Collects the source flow and hands each value or error to the collector as a SharedFlowEvent.
 * The collection job is lazy, so nothing runs until the job is started. The next upstream value is
 * not read until the channel passed with the current one completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class SharedFlowProducer<T>(
    private val scope: CoroutineScope,
    private val source: Flow<T>,
    private val collector: suspend (SharedFlowEvent<T>) -> Unit
) {
    private val collectionJob = scope.launch(start = CoroutineStart.LAZY) {
        try {
            source.catch {
                collector(SharedFlowEvent.Error(it))
            }.collect { value ->
                val channel = ChannelQueue<T>(null)
                collector(SharedFlowEvent.Value(value, channel))
                // Suspends collection until the consumer completes this value's channel, which
                // holds back the upstream flow.
                channel.awaitCompletion()
            }
        } catch (e: ClosedSendChannelException) {
            /* the channel might be closed  */
        }
    }
}
