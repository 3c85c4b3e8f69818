/*
 * A route made ready for the screen: a price step per tariff (the price to pay, the price
 * before a discount or 0, and whether it is fixed, minimal or not fixed), the points of the
 * line, its length and travel time, the unit the length is in, and the order's surcharge.
 */
package unnamed

data class RouteSummary(
    val steps: List<RouteStep>,
    val points: List<GeoPoint>,
    val distance: Double,
    val travelTime: Double,
    val distanceUnit: DistanceUnit,
    val surcharge: Double = 0.0
) {
    data class RouteStep(val tariffId: Int, val price: Double, val priceBeforeDiscount: Double, val type: Type)

    enum class Type { Fixed, Minimal, NotFixed }

    enum class DistanceUnit { Kilometer, Mile }
}
