/*
 * Keeps the extra-price request states in memory and publishes the whole map on each change.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

class AdditionalPriceStoreImpl : AdditionalPriceStore {

    private val requested = MutableDriverList<Map<Int, Boolean>>(emptyMap())

    override fun states(): Observable<Map<Int, Boolean>> = requested

    override suspend fun requestAdditionalPrice(orderId: Int): ApiResult<Boolean> {
        synchronized(this) {
            requested.set(requested.value() + (orderId to true))
        }
        return ApiResult(true)
    }
}
