/*
 * Keeps a map from tariff to whether new drivers exist, and updates one entry per search. A
 * successful count stores count > 0 and returns true. A RequestException first marks the tariff as
 * having none. Errors that toErrorKind cannot describe fall back to an exception result. The orders
 * service knows it as its AdditionalPriceStore: the order card's "search a new driver" runs the
 * search for the order's id.
 */
package unnamed

import telsanix.client.api.main.exceptions.RequestException
import io.reactivex.rxjava3.core.Observable
import java.util.LinkedHashMap

class NewDriverSearchServiceImpl : NewDriverSearchService, AdditionalPriceStore {
    private val searchState = MutableDriverList<Map<Int, Boolean>>(emptyMap())

    override val state: ReadOnlyDriverList<Map<Int, Boolean>>
        get() = searchState

    override fun states(): Observable<Map<Int, Boolean>> = searchState

    override suspend fun requestAdditionalPrice(orderId: Int): ApiResult<Boolean> = search(orderId)

    override suspend fun search(tariffId: Int): ApiResult<Boolean> {
        val processException: (Exception) -> ErrorInfo? = {
            if (it is RequestException) {
                updateNewDriverStatus(tariffId, hasAny = false)
            }
            it.toErrorKind()
        }
        return try {
            val count = CreatedOrdersClient().startSearchNewDriver(tariffId).toInt()
            updateNewDriverStatus(tariffId, count > 0)
            ApiResult(true)
        } catch (e: Exception) {
            processException(e)?.wrapErrorResult() ?: e.toFailureResult()
        }
    }

    fun updateNewDriverStatus(tariffId: Int, hasAny: Boolean) {
        // Copies the current map before writing to it. If the map has no current value, the update
        // is dropped.
        val state = searchState.value()?.let { LinkedHashMap(it) } ?: return
        state[tariffId] = hasAny
        searchState.set(state)
    }
}
