/*
 * Which current orders have an extra-price request open: order id -> true while the request is
 * open. The orders service opens one when the client asks to raise the price of a waiting order.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface AdditionalPriceStore {

    fun states(): Observable<Map<Int, Boolean>>

    suspend fun requestAdditionalPrice(orderId: Int): ApiResult<Boolean>
}
