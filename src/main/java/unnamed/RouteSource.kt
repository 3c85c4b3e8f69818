/*
 * A route as the routing answer gives it: duration, cost and distance as text, the distance
 * unit ("mile" or kilometres), whether the price is fixed, the price per tariff, and the line of
 * the route as [longitude, latitude] pairs or as the answer orders them, and the order's surcharge.
 */
package unnamed

data class RouteSource(
    val duration: String?,
    val cost: String?,
    val distance: String?,
    val distanceUnit: String?,
    val isFixedPrice: Boolean?,
    val tariffs: Tariffs?,
    val geometry: Geometry?,
    val surcharge: Double? = null
) {
    data class Tariffs(val items: List<TariffItem>?)

    data class TariffItem(val tariffId: Int?, val price: Double?, val discountPrice: Double?)

    data class Geometry(val coordinates: List<List<Double>>?)
}
