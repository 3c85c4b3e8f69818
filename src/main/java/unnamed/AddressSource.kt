/*
 * One geocoder that the address service can ask about a map point (the Yandex, Google, OSM and
 * address parser sources that GeocoderFactory holds): the addresses at the point, and the city the
 * point lies in. A source that finds nothing answers an empty result or a failure.
 */
package unnamed

interface AddressSource {
    suspend fun findCityByLocation(location: GeoPoint): ApiResult<String>

    suspend fun findByLocation(location: GeoPoint): ApiResult<out GeocodeResult?>
}
