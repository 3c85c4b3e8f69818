/*
 * Waits for the producer's supervisor job to end, then reports ProducerFinished through its
 * collector. If that channel is already closed, the report is dropped.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedSendChannelException

class SharedFlowProducerStart(
    private val producer: SharedFlowProducer<*>
) {

    suspend operator fun invoke() {
        try {
            producer.supervisor.join()
        } finally {
            // report the finished producer, whether the join completed or failed
            try {
                producer.collector(ChannelHub.Message.Dispatch.ProducerFinished(producer))
            } catch (error: ClosedSendChannelException) {
                // no-op
            }
        }
    }
}
