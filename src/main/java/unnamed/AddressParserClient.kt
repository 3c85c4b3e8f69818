/*
 * The address parser's client (AddressParserClientImpl, SearchApi on the parser's own server): the
 * places at a point, and the name of the locality the point lies in.
 */
package unnamed

interface AddressParserClient {
    suspend fun getByLocation(location: GeoPoint): List<SearchPlace>

    suspend fun getLocalityName(location: GeoPoint): String
}
