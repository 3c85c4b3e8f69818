/*
 * An Address2 for a point the account picked, as the address history shows it: the entry's id,
 * position, address text, place, phone and external id, and whether it came from the history. It
 * queries by its address text; renaming sets that text and moving gives a copy at the new
 * position.
 */
package unnamed

data class PointHistoryAddress(
    val id: Int,
    val lng: Double,
    val lat: Double,
    val address: String,
    val place: String,
    val phone: String,
    val external: String,
    val history: Boolean
) : Address2(1, lat, lng, true, null) {

    override fun getQueryType(): QueryType = QueryType.Address

    override fun withLocation(location: GeoPoint): Address2 = copy(lng = location.longitude, lat = location.latitude)

    override fun withName(name: String): Address2 = copy(address = name)

    override fun toQueryString(): String = address
}
