/*
 * The client's current orders as the orders service keeps them: the list and its changes, and the
 * edits the service makes after a request about an order succeeded. OrderEvent tells what happened
 * to the list: an order was added or removed, or the pending changes were all sent; and what the
 * socket told of an order: its ride finished, or it was cancelled.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface OrdersSource {

    fun getOrders(): List<Order>

    fun getOrdersFlow(): Observable<List<OrderChange>>

    fun upsertOrder(order: Order)

    fun removeOrder(order: Order)

    fun updateOrderStatus(order: Order)

    fun updateOrderPrice(id: Int, price: Double)

    fun updateOrderDistance(id: Int, distance: Double)

    sealed class OrderEvent : CurrentOrdersService.StatusEvent() {
        class Removed(val order: Order) : OrderEvent()

        object Cleared : OrderEvent()

        object Added : OrderEvent()

        // The socket told that the order's ride ended (status finished).
        class Finished(@JvmField val order: Order) : OrderEvent()

        // The socket told that the order was cancelled (status canceled).
        class Cancelled(@JvmField val order: Order) : OrderEvent()
    }
}
