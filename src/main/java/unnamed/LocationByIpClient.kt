/*
 * Where the user's approximate place comes from when no GPS fix is known: the place of the
 * device's IP address (LocationByIpClientImpl, over LocationByIpApi).
 */
package unnamed

interface LocationByIpClient {

    suspend fun getLocation(): Location
}
