/*
 * The last rides as pages for the history screen: the paging settings and a fresh paging source
 * for each Pager. Implemented by LastRidesInteractor.
 */
package unnamed

import androidx.paging.PagingConfig
import androidx.paging.PagingSource

interface LastRidesRepository2 {
    val pagingConfig: PagingConfig

    fun createPagingSource(): PagingSource<Int, Any>
}
