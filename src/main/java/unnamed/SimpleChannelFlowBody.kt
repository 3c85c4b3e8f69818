/*
 * Runs the producer block in a child coroutine that sends into a rendezvous channel, while the
 * calling coroutine re-emits each value to the flow collector. The producer closes the channel on
 * success or with the thrown error, which ends the receiving loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SimpleChannelFlowBody<T>(private val block: suspend SendableChannel<T>.() -> Unit) {

    suspend fun collectTo(collector: FlowCollector<T>)
    {
        coroutineScope { ChannelFlowReceiver(collector).receive(this) }
    }

    inner class ChannelFlowReceiver(private val collector: FlowCollector<T>) {

        suspend fun receive(scope: CoroutineScope)
        {
            // Capacity zero makes each send wait until the loop below takes the value.
            val channel = Channel<T>(0)
            val job = scope.launch { ChannelFlowProducer(channel).produce() }
            // The loop ends when the producer closes the channel, and a close with an exception
            // rethrows that exception here.
            for (i in channel) collector.emit(i)
            job.cancel()
        }

        inner class ChannelFlowProducer(private val channel: Channel<T>) {

            suspend fun produce()
            {
                try {
                    // coroutineScope returns only after every coroutine started in it finishes, so
                    // the channel closes after all of them.
                    coroutineScope { ProducerBody(this).run() }
                    channel.close()
                } catch (ex: Throwable) {
                    channel.close(ex)
                }
            }

            inner class ProducerBody(private val scope: CoroutineScope)
            {
                suspend fun run()
                {
                    block(ScopedSendChannel(scope, channel))
                }
            }
        }
    }
}
