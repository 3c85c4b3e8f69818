/*
 * Fetches map routes through RouteApi, created from AuthStatus.constants with authorised access.
 * HttpException is converted by toRequestException; any other exception propagates unchanged.
 */
package unnamed

import retrofit2.HttpException

class MapRoutesClientImpl : MapRoutesClient {
    override suspend fun fetchRouteById(id: Int?): List<List<Float>> {
        try {
            val api = AuthStatus.constants.createService<RouteApi>(AuthResult.Authorized)
            return api.getOrderRoute(id).data
        } catch (e: HttpException) {
            throw toRequestException(e)
        }
    }

    override suspend fun fetchRouteByPoints(points: List<Location2>): RouteResponse {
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
            val api = AuthStatus.constants.createService<RouteApi>(AuthResult.Authorized)
            return api.getMapRoute(
                points2Lat.toString(),
                points2Lon.toString()
            ).data
        } catch (e: HttpException) {
            throw toRequestException(e)
        }
    }

}
