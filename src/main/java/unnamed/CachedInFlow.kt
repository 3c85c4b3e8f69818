/*
 * A Flow that turns each multicasted PagingData from upstream into a plain PagingData while it is
 * collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedInFlow(private val upstream: Flow<MulticastedPagingData<Any>>) :
    Flow<PagingData<Any>> {

    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        upstream.collect(CachedInMapCollector(collector))
    }
}
