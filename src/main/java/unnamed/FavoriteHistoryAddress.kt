/*
 * An Address2 for a favourite address of the account, as the address history shows it: the
 * entry's id, title, position, address text, place and phone, and whether it came from the
 * history. It queries by its address text (the title when that is empty); renaming sets the title
 * and moving gives a copy at the new position.
 */
package unnamed

data class FavoriteHistoryAddress(
    val id: Int,
    val title: String,
    val lng: Double,
    val lat: Double,
    val address: String,
    val place: String,
    val phone: String,
    val history: Boolean
) : Address2(1, lat, lng, true, null) {

    override fun getQueryType(): QueryType = QueryType.Address

    override fun withLocation(location: GeoPoint): Address2 = copy(lng = location.longitude, lat = location.latitude)

    override fun withName(name: String): Address2 = copy(title = name)

    override fun toQueryString(): String = address.ifEmpty { title }
}
