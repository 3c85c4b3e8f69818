/*
 * Keeps a map from tariff to whether new drivers exist, and updates one entry per search. A
 * successful count stores count > 0 and returns true. A RequestException first marks the tariff as
 * having none. Errors that toErrorInfo cannot describe fall back to an exception result.
 */
package unnamed

import telsanix.client.api.main.exceptions.RequestException
import java.util.LinkedHashMap

class NewDriverSearchServiceImpl : NewDriverSearchService {
    private val searchState = KeyboardUtils.create<Map<Int, Boolean>>(emptyMap())

    override val state: ReadOnlyProgress<Map<Int, Boolean>>
        get() = searchState.asReadOnly()

    override suspend fun search(tariffId: Int): ApiResult<Boolean> {
        val processException: (Exception) -> ErrorInfo? = {
            if (it is RequestException) {
                updateNewDriverStatus(tariffId, hasAny = false)
            }
            it.toErrorInfo()
        }
        return try {
            val count = CreatedOrdersClient().getNewDriversCount(tariffId).toInt()
            updateNewDriverStatus(tariffId, count > 0)
            ApiResult(true)
        } catch (e: Exception) {
            processException(e)?.toFailureResult() ?: e.toExceptionResult()
        }
    }

    fun updateNewDriverStatus(tariffId: Int, hasAny: Boolean) {
        // Copies the current map before writing to it. If the map has no current value, the update
        // is dropped.
        val state = searchState.currentValue()?.let { LinkedHashMap(it) } ?: return
        state[tariffId] = hasAny
        searchState.update(state)
    }
}
