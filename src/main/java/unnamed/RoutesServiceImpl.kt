package unnamed

import telsanix.client.api.main.exceptions.RequestException

internal class RoutesServiceImpl constructor(private val dataSource: RoutesDataSource) :
    RoutesService {

    // Route ids that yield no usable route; they are not requested again
    private val skippedRouteIds = mutableSetOf<Int>()

    override suspend fun getRoute(points: List<GeoPoint>): Result<RouteInfo> {
        return try {
            Result.success(dataSource.getRoute(points))
        } catch (e: Exception) {
            Log.e("getRoute error: $e")
            e.toFailureResult()
        }
    }

    override suspend fun getRouteByRequest(request: Request): Result<RouteInfo> {
        val routeId = request.routeId
        val points = request.routeAddresses.map { GeoPoint(it.lat, it.lng) }
        return routeId.fetchRoute(points)
    }

    suspend fun Int.fetchRoute(points: List<GeoPoint>): Result<RouteInfo> {
        val routeId = this
        return if (skippedRouteIds.contains(routeId)) {
            Result.success(RouteInfo.Empty)
        } else {
            try {
                dataSource.fetch(routeId, points).let { routeInfo ->
                    if (routeInfo.points.size < 3) {
                        skippedRouteIds.add(routeId)
                        Result.success(RouteInfo.Empty)
                    } else {
                        Result.success(routeInfo)
                    }
                }
            } catch (e: Exception) {
                Log.e("getRoute error: $e")
                if (e is RequestException && e.subCode == -5) {
                    skippedRouteIds.add(routeId)
                }
                e.toFailureResult()
            }
        }
    }

}
