/*
 * Routes between order points, as the current orders service asks for them: by the points
 * themselves or by the route request of a placed order. Implemented by RoutesServiceImpl.
 */
package unnamed

interface RoutesService {
    suspend fun getRoute(points: List<GeoPoint>): ApiResult<RouteInfo>

    suspend fun getRouteByRequest(request: Request): ApiResult<RouteInfo>

    // A placed order's route request: the server's route id and the points it runs through.
    // Nested here so it does not stand beside the libraries' Request classes in this package.
    class Request(val routeId: Int, val routeAddresses: List<RouteAddress>) {

        class RouteAddress(val lat: Double, val lng: Double)
    }
}
