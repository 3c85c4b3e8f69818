/*
 * Calls b with e1.a.PAGED_DATA_FLOW on the given e1, or does nothing when it is null.
 */
package unnamed

class PagedDataFlowCollector(
    private val flow : e1?
) {

    suspend fun collect() {
        flow
            ?.b(e1.a.PAGED_DATA_FLOW)
    }
}
