/*
 * What geocoding a point gives: the point itself and the addresses found nearest to it.
 * DEFAULT (also read as `default`) stands for "nothing found".
 */
package unnamed

data class GeocodeResult(val location: CarLocation, val nearestPoints: List<Address2>) {
    companion object {
        @JvmField
        val DEFAULT = GeocodeResult(CarLocation(0.0, 0.0, false), emptyList())

        val default: GeocodeResult
            get() = DEFAULT
    }
}
