/*
 * Rebuilds a PagingData from the multicasted item's collector flow and the multicaster's load
 * states, then emits it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CachedInMapCollector(private val collector: FlowCollector<PagingData<Any>>) :
    FlowCollector<MulticastedPagingData<Any>> {

    override suspend fun emit(value: MulticastedPagingData<Any>) {
        collector.emit(PagingData(value.collector.flow, value.multicaster.loadStates))
    }
}
