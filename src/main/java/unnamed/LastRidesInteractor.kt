/*
 * Pages the client's finished rides out of the last-rides service: ten rides a page (the page the
 * history endpoint answers), each Pager getting its own LastRidesSource.
 */
package unnamed

import androidx.paging.PagingConfig
import androidx.paging.PagingSource

class LastRidesInteractor(private val service: LastRidesService) : LastRidesRepository2 {

    override val pagingConfig: PagingConfig = PagingConfig(pageSize = 10, enablePlaceholders = false)

    override fun createPagingSource(): PagingSource<Int, Any> = LastRidesSource(service)
}
