/*
 * Wraps an upstream flow of page wrappers so each emitted page is mapped through a suspending
 * transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow(val upstream : Flow<PageWrapper<Any>>, val transform : suspend (Any) -> Any) : Flow<PageWrapper<Any>> {
    override suspend fun collect(collector: FlowCollector<PageWrapper<Any>>) {
        upstream.collect(MapFlowCollector(collector, this))
    }
}
