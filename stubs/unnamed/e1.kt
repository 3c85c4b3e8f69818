/*
 * Stand-in for the minified tracker of the paging library's active flows that PagedDataFlowCollector
 * reports to: no file holds it; b takes the kind of flow, a names the two kinds.
 */
package unnamed

interface e1 {
    suspend fun b(flowType: a)

    enum class a {
        PAGED_DATA_FLOW,
        PAGE_EVENT_FLOW,
    }
}
