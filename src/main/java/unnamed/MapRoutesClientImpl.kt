/*
 * Fetches map routes through RouteApi, created from AuthStatus.constants with authorised access.
 * HttpException is converted by toRequestException; any other exception propagates unchanged.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthResult

class MapRoutesClientImpl : MapRoutesClient {
    override suspend fun fetchRouteById(id: Int?): List<List<Float>> {
        try {
            val api = AuthStatus.AuthConstants.DEFAULT.createService(RouteApi::class.java, AuthResult.Authorized)
            return suspendCoroutineUninterceptedOrReturn<ApiResult2<List<List<Float>>>> { api.getOrderRoute(id, it) }.getData()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun fetchRouteByPoints(points: List<GeoPoint>): RouteResponse {
        try {
            // The points are split into parallel latitude and longitude lists, each sent as its
            // toString text. For example, (1.0, 2.0) and (3.0, 4.0) give "[1.0, 3.0]" and "[2.0,
            // 4.0]", and an empty input gives "[]".
            val points2Lat = mutableListOf<Double>()
            val points2Lon = mutableListOf<Double>()
            points.forEach {
                points2Lat.add(it.latitude)
                points2Lon.add(it.longitude)
            }
            val api = AuthStatus.AuthConstants.DEFAULT.createService(RouteApi::class.java, AuthResult.Authorized)
            return suspendCoroutineUninterceptedOrReturn<ApiResult2<RouteResponse>> { api.getMapRoute(
                points2Lat.toString(),
                points2Lon.toString(),
                it
            ) }.getData()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

}
