/*
 * The request for the drivers to show on the map near a point, for the given car classes: the
 * drivers as map markers, or the request's failure thrown.
 */
package unnamed

interface DriversForShowClient {

    suspend fun getDriversForShow(latitude: String, longitude: String, type: String): List<DriverPosition>
}
