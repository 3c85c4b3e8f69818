/*
 * The favourite-driver and black-list requests as the driver lists service makes them: each gives
 * the answer's payload or throws the request's failure. A driver is named by call sign when added,
 * by the list entry's id when removed, or through an order the driver served.
 */
package unnamed

interface DriverManagementClient {

    suspend fun addDriverToBlackList(driverId: String, comment: String?): Boolean

    suspend fun addDriverToBlackListByOrderId(orderId: Int?, comment: String?): Boolean

    suspend fun addDriverToFavoriteList(driverId: String): Boolean

    suspend fun addDriverToFavoriteListByOrderId(orderId: Int?): Boolean

    suspend fun clearBlackList(): Boolean

    suspend fun clearFavoriteList(): Boolean

    suspend fun fetchDriversBlackList(): List<DriverDto>

    suspend fun fetchDriversFavoriteList(): List<DriverDto>

    suspend fun removeDriverFromBlackList(driverId: Int?): Boolean

    suspend fun removeDriverFromBlackListByOrderId(orderId: Int?): Boolean

    suspend fun removeDriverFromFavoriteList(driverId: Int?): Boolean

    suspend fun removeDriverFromFavoriteListByOrderId(orderId: Int?): Boolean
}
