/*
 * A route time provider's answer: the points it was asked about, the driving time in minutes,
 * the distance in kilometres, and the provider's name.
 */
package unnamed

data class RouteTimeResult(
    val points: List<GeoPoint>,
    val timeInMin: Int,
    val distInKm: Int,
    val providerName: String,
)
