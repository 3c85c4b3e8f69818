/*
 * Routes as the routes service asks for them: along a list of points, or the route of a placed
 * order through its points. Implemented by RoutesRepositoryImpl.
 */
package unnamed

interface RoutesRepository {
    suspend fun findByLocations(locations: List<GeoPoint>): RouteInfo

    suspend fun findByOrderIdAndPoints(orderId: Int, locations: List<GeoPoint>): RouteInfo
}
