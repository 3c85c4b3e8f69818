/*
 * Fetches route info from a repository, logging any failure and converting it to a failure result.
 * Request-based lookups remember route ids that came back with fewer than three points or failed
 * with a RequestException of subCode -5. Later calls for those ids get an empty route without
 * calling the repository. The remembered set is held only in this instance's memory.
 */
package unnamed

import android.util.Log
import telsanix.client.api.main.exceptions.RequestException

internal class RoutesServiceImpl constructor(private val dataSource: RoutesRepository) :
    RoutesService {

    // Route ids that yield no usable route; they are not requested again
    private val skippedRouteIds = mutableSetOf<Int>()

    override suspend fun getRoute(points: List<GeoPoint>): ApiResult<RouteInfo> {
        return try {
            ApiResult(dataSource.findByLocations(points))
        } catch (e: Exception) {
            Log.e("RoutesService", "getRoute error: $e")
            e.toFailureResult()
        }
    }

    override suspend fun getRouteByRequest(request: RoutesService.Request): ApiResult<RouteInfo> {
        val routeId = request.routeId
        val points = request.routeAddresses.map { GeoPoint(it.lat, it.lng) }
        // Addresses become points in their original order, so the repository receives the stops as
        // the request lists them.
        return routeId.fetchRoute(points)
    }

    suspend fun Int.fetchRoute(points: List<GeoPoint>): ApiResult<RouteInfo> {
        val routeId = this
        return if (skippedRouteIds.contains(routeId)) {
            ApiResult(RouteInfo.EMPTY)
        } else {
            try {
                dataSource.findByOrderIdAndPoints(routeId, points).let { routeInfo ->
                    if (routeInfo.points.size < 3) {
                        skippedRouteIds.add(routeId)
                        ApiResult(RouteInfo.EMPTY)
                    } else {
                        ApiResult(routeInfo)
                    }
                }
            } catch (e: Exception) {
                Log.e("RoutesService", "getRoute error: $e")
                // Any other error leaves the id out of the set, so the next call for it tries the
                // repository again.
                if (e is RequestException && e.subCode == -5) {
                    skippedRouteIds.add(routeId)
                }
                e.toFailureResult()
            }
        }
    }

}
