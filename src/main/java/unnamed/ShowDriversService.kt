/*
 * The drivers shown on the map near the client: fetched for a point and car classes, and, while
 * enabled, fetched again every few seconds for the last point and passed to the listeners.
 */
package unnamed

interface ShowDriversService {

    fun enableShowDriversSpam(enable: Boolean)

    suspend fun fetchDrivers(latitude: Double, longitude: Double, categoryIds: Collection<Int>): List<DriverPosition>

    fun addListener(listener: (List<DriverPosition>) -> Unit)
}
