/*
 * Builds RouteInfo values from a remote routing client, either for a list of waypoints or for an
 * order id. Both paths turn the client's raw coordinate pairs into Float GeoPoints and pass them,
 * with the first and last given location, to LocationResultUtils. A route that is too short
 * becomes RouteInfo.EMPTY.
 */
package unnamed

class RoutesRepositoryImpl : RoutesRepository {

    override suspend fun findByLocations(locations: List<GeoPoint>): RouteInfo {
        // A route needs at least a start and a destination, so fewer than two locations skip the
        // network call.
        if(locations.size < 2) return RouteInfo.EMPTY

        val fetchRouteResult = MapRoutesClientImpl().fetchRouteByPoints(locations)
        // Two or fewer returned points count as no usable route.
        if(fetchRouteResult.points.size <= 2) {
            return RouteInfo.EMPTY
        }

        val points = fetchRouteResult.points.map { point -> GeoPoint(point[0].toDouble(), point[1].toDouble()) }
        return RouteInfo(
            LocationResultUtils.createResult(
                points = points,
                start = locations.first(),
                destination = locations.last()
            ),
            // the distance in kilometres
            fetchRouteResult.distance
        )
    }

    override suspend fun findByOrderIdAndPoints(orderId: Int, locations: List<GeoPoint>): RouteInfo {
        val result = MapRoutesClientImpl().fetchRouteById(orderId)
        if(result.size <= 2) {
            return RouteInfo.EMPTY
        }

        // Unlike findByLocations, distance stays null (not known) and locations supplies only the
        // ends, so an empty list gives a null start and destination.
        val points = result.map { point -> GeoPoint(point[0].toDouble(), point[1].toDouble()) }
        return RouteInfo(
            LocationResultUtils.createResult(
                points = points,
                start = locations.firstOrNull(),
                destination = locations.lastOrNull()
            ),
            null
        )
    }
}
