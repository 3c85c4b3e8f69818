/*
 * The requests on the client's created orders as the current-orders source and service make them:
 * each gives the answer's payload or throws the request's failure.
 */
package unnamed

interface CreatedOrdersApi {

    suspend fun getCurrentOrders(): List<OrderDto>

    suspend fun startSearchNewDriver(rideId: Int): Int

    suspend fun createNewOrder(ratePlanTag: String): CreatedOrder

    suspend fun cancelOrder(rideId: Int, reason: String): Boolean

    suspend fun changeCurrentBonus(rideId: Int, bonus: Double): Boolean

    suspend fun changeCurrentPrice(rideId: Int, price: Double): Boolean

    suspend fun changeToTaximeter(rideId: Int): Boolean
}
