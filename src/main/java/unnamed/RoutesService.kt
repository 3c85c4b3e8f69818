/*
 * Routes between order points, as the current orders service asks for them: by the points
 * themselves or by the route request of a placed order. Implemented by RoutesServiceImpl.
 */
package unnamed

interface RoutesService {
    suspend fun getRoute(points: List<GeoPoint>): Result<RouteInfo>

    suspend fun getRouteByRequest(request: Request): Result<RouteInfo>
}
