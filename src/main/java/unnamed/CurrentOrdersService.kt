/*
 * The client's current orders: their list as it changes (a snapshot first, then each change),
 * status events, a busy flag while a request runs, the per-order extra-price states, and the
 * requests that change a running order.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface CurrentOrdersService {

    val statusEvents: EventChannel<StatusEvent>

    val busy: Observable<Boolean>

    val orders: Observable<List<OrderChange>>

    val additionalPriceStates: Observable<Map<Int, Boolean>>

    suspend fun changeUsingBonus(order: Order, bonus: Double): ApiResult<Boolean>

    suspend fun changeAdditionalPrice(order: Order, price: Double): ApiResult<Boolean>

    suspend fun cancelOrder(order: Order, reason: String): ApiResult<Boolean>

    suspend fun setTaximeterFromHybrid(order: Order): ApiResult<Boolean>

    suspend fun setAdditionalPrice(order: Order): ApiResult<Boolean>

    // Tells the rider about one of the orders (its price went up, ...) with the given text
    suspend fun showAlert(order: Order, text: String)

    // What happened to the client's orders as a whole: one was created, or saved ones were
    // restored on start, or the rider is to be told something about one (Alert).
    sealed class StatusEvent {
        object OrderCreated : StatusEvent()

        class ActiveOrdersRestored(val orders: List<Order>) : StatusEvent()

        class Alert(val order: Order, val text: String) : StatusEvent()
    }

    // Why a request to change a running order was refused before it was sent.
    enum class Errors : ErrorType {
        BonusUnavailable,
        AdditionalPriceUnavailable,
        TaximeterUnavailable,
        WrongOrderStatus,
        OrdersLimitReached
    }

    companion object {
        // Read by the graph's provider before it builds the service.
        const val INIT_FLAG = 0
    }
}
