/*
 * The server's routing calls: the route of a placed order by its id, and a route through given
 * points. Implemented by MapRoutesClientImpl.
 */
package unnamed

interface MapRoutesClient {
    suspend fun fetchRouteById(id: Int?): List<List<Float>>

    suspend fun fetchRouteByPoints(points: List<GeoPoint>): RouteResponse
}
