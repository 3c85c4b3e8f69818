/*
 * The client's two driver lists (favourite drivers, type -2, and blocked drivers, type -1):
 * observed as lists, edited by driver id or by an order's id, cleared, and loaded when a screen
 * that shows them opens (handleEvent).
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

interface DriversService {

    fun observeActiveDrivers(): ReadOnlyDriverList<List<Driver>>

    fun observeQueuedDrivers(): ReadOnlyDriverList<List<Driver>>

    fun observeProgress(): Observable<Boolean>

    suspend fun clearDrivers(type: Int): ApiResult<Boolean>

    suspend fun addDriver(driver: String, type: Int, reason: String?): ApiResult<Boolean>

    suspend fun addDriverAt(order: Int, type: Int, reason: String?): ApiResult<Boolean>

    suspend fun removeDriver(driver: Driver, type: Int): ApiResult<Boolean>

    suspend fun removeDriverAt(order: Int, type: Int): ApiResult<Boolean>

    fun handleEvent(event: DriverEvent)

    /** The order whose driver is being rated; nothing until one is chosen with rateOrder. */
    fun currentOrder(): ReadOnlyDriverList<Order>

    fun rateOrder(order: Order)

    /** Rating reasons per star count, loaded when the rating screen opens. */
    fun ratingReasons(): ReadOnlyDriverList<Map<Int, List<String>>>

    /** Why an edit of the lists was refused before it reached the server. */
    sealed class DriverError : ErrorType {
        object ListStillLoading : DriverError()
        object ListIsEmpty : DriverError()
        object ReasonMustBeProvided : DriverError()
    }

    /** Screens whose opening needs the lists loaded. */
    enum class DriverEvent {
        DriverListsEditorOpen,
        OrderHistoryItemOpen,
        OrderRatingOpen
    }
}
