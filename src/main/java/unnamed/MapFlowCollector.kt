/*
 * Forwards each upstream page downstream as value.map(flow.transform), so mapping happens per
 * emission while collecting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector(val downstream : FlowCollector<PageWrapper<Any>>, val flow : MapFlow) :
    FlowCollector<PageWrapper<Any>> {
    override suspend fun emit(value: PageWrapper<Any>) {
        downstream.emit(value.map(flow.transform))
    }
}
