/*
 * What geocoding a point gives: the point itself and the addresses found nearest to it.
 * DEFAULT (also read as `default` and `EMPTY`) stands for "nothing found". The geocoder sources
 * build it from the address found at the point (address, null for none) and the others near it.
 */
package unnamed

data class GeocodeResult(val location: CarLocation, val nearestPoints: List<Address2>) {

    constructor(address: Address2?, addresses: List<Address2>) : this(
        CarLocation(address?.latitude ?: 0.0, address?.longitude ?: 0.0, address != null),
        listOfNotNull(address) + addresses
    )

    /** The address at the point: the nearest one, as the screens take it. */
    val address: Address2?
        get() = nearestPoints.firstOrNull()

    companion object {
        @JvmField
        val DEFAULT = GeocodeResult(CarLocation(0.0, 0.0, false), emptyList())

        val default: GeocodeResult
            get() = DEFAULT

        val EMPTY: GeocodeResult
            get() = DEFAULT
    }
}
