/*
 * Passes each PagingData received from the flow to the adapter's submitData.
 */
package unnamed

import androidx.paging.PagingData

class PagingDataCollector(
    private val adapter: LastRideAdapter
) {
    suspend operator fun invoke(pagingData: PagingData<Order>) {
        adapter.submitData(pagingData)
    }
}
