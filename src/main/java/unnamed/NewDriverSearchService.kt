/*
 * The search for new drivers for an order: whether the last search found any, per id, and the
 * request that starts a search.
 */
package unnamed

interface NewDriverSearchService {

    val state: ReadOnlyDriverList<Map<Int, Boolean>>

    suspend fun search(tariffId: Int): ApiResult<Boolean>
}
