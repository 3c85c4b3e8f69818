/*
 * Pages the client's past rides from LastRidesService by page number, where a missing key is read
 * as page 0.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

class LastRidesSource(
    private val service: LastRidesService
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val pageNumber = params.key.intOrZero()
        val res = service.fetchLastRides(pageNumber)
        val data = res.getValueOrNull()
        // For page 2 the keys are prev 1 and next 3. An empty page ends paging, and page 0 has no
        // previous page.
        return if (data != null) {
            LoadResult.Page(
                data = data,
                nextKey = if (data.isEmpty()) null else pageNumber + 1,
                prevKey = if(pageNumber == 0) null else pageNumber - 1
            )
        } else {
            val exc = res.getErrorOrNull() ?: throw RuntimeException("unreachable")
            LoadResult.Error(RuntimeException(exc.toMessage()))
        }
    }

    /**
     * Returning null makes a refresh start again from the initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }
}
