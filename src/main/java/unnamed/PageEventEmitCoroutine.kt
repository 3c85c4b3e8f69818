/*
 * Ignores both arguments and, when d is non-null, calls b with PAGE_EVENT_FLOW.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PageEventEmitCoroutine(private val pagingData: MulticastedPagingData<*>) : PageEventEmitFunction {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable?) {
        pagingData.d?.b(e1.a.PAGE_EVENT_FLOW)
    }
}
