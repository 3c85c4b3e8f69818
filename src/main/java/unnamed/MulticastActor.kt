/*
 * Delivers messages one at a time to handleMessage from a single coroutine that reads an
 * unbuffered channel in send order. Shutdown comes either from the close sentinel or from the
 * channel completing, and both paths go through closeActor. close() suspends until that shutdown
 * has finished.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class MulticastActor<T>(scope: CoroutineScope) {
    private val channel = Channel<Any?>()
    private val closedSignal = CompletableDeferred<Unit>()
    private val closed = AtomicBoolean(false)

    suspend fun close() {
        // The channel has no buffer, so this waits until the collector takes the sentinel, after
        // any messages already handed over.
        channel.send(CLOSE_SIGNAL)
        closedSignal.await()
    }

    suspend fun send(message: T) {
        channel.send(message)
    }

    abstract suspend fun handleMessage(message: T)

    open fun onClose() {
    }

    init {
        scope.launch {
            channel.consumeAsFlow()
                .onEach {
                    // The identity check means only the sentinel object closes the actor; every
                    // other value is cast to T without a check.
                    if (it === CLOSE_SIGNAL) closeActor(this@MulticastActor) else handleMessage(it as T)
                }
                .onCompletion { closeActor(this@MulticastActor) }
                .collect()
        }
    }

    companion object {

        val EMPTY : MulticastActor<*>? = null

        // Sentinel message that makes the actor close itself.
        val CLOSE_SIGNAL = Any()

        fun closeActor(actor: MulticastActor<*>) {
            // compareAndSet lets only the first caller shut down, and the finally still closes the
            // channel and releases close() if onClose throws.
            if (actor.closed.compareAndSet(false, true)) {
                try {
                    actor.onClose()
                } finally {
                    actor.channel.close()
                    actor.closedSignal.complete(Unit)
                }
            }
        }
    }
}
