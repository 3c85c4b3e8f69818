/*
 * The new-driver searches of the current orders, as the orders service names them: order id ->
 * whether the last search found drivers (NewDriverSearchServiceImpl), and the request that starts
 * a search for an order with a driver.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface AdditionalPriceStore {

    fun states(): Observable<Map<Int, Boolean>>

    suspend fun requestAdditionalPrice(orderId: Int): ApiResult<Boolean>
}
