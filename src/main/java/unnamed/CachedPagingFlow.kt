/*
 * Wraps each PagingDataEmitter from the upstream flow into a MulticastedPagingData that is bound
 * to cacheScope. The mapping happens per collection, so every collector gets its own wrappers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachedPagingFlow(
    private val upstream: Flow<PagingDataEmitter>,
    private val cacheScope: CoroutineScope
) : Flow<MulticastedPagingData<Any>> {

    override suspend fun collect(collector: FlowCollector<MulticastedPagingData<Any>>) {
        return upstream.collect(
            object : FlowCollector<PagingDataEmitter> {
                override suspend fun emit(value: PagingDataEmitter) {
                    // Each emission is wrapped in the collector's own coroutine, with cacheScope
                    // passed along unchanged.
                    collector.emit(MulticastedPagingData(cacheScope, value))
                }
            }
        )
    }
}
