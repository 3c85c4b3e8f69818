/*
 * Builds a flow that, for each collector, first runs a start block against a FlowState wrapper and
 * then forwards the downstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class OnStartFlow<T>(
    private val upstreamBlock: suspend FlowCollector<T>.() -> Unit,
    private val downstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val startState = FlowState(collector, coroutineContext)
        try {
            upstreamBlock.invoke(startState)
        } finally {
            // This runs even when the start block throws, and it always runs before the downstream
            // flow is collected.
            startState.release()
        }
        downstream.collect(collector)
    }
}
