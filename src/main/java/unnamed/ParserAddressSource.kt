/*
 * Resolves a location into a city name or into addresses, creating a new AddressParserClientImpl
 * on each call. Results are wrapped in ApiResult, and any Exception is logged and returned as a
 * failure result instead of being thrown. formatAddress builds each Address2 from the geo object's
 * named components.
 */
package unnamed

class ParserAddressSource : AddressSource {

    override suspend fun findCityByLocation(location: Location2): ApiResult<String> {
        return try {
            val parserClient = AddressParserClientImpl()

            // A missing locality gives a successful empty city name rather than a failure.
            val cityName =
              parserClient.getLocalityName(location = location) ?: ""


            ApiResult(value = cityName)
        } catch (e: Exception) {
            Logger2.e(e.toString())

            toFailureResult(e)
        }
    }

    override suspend fun findByLocation(location: Location2): ApiResult<GeocodeResult> {
        return try {
            val parserClient = AddressParserClientImpl()

            val geoObjects = parserClient.getByLocation(location = location)
            // The first geo object becomes the main address and the rest become alternatives; an
            // empty list makes first() throw, which is returned as a failure.
            val mainAddr = formatAddress(geoObjects.first(), location.latitude, location.longitude)
            val altAddrs =
              geoObjects.subList(1, geoObjects.size).map { formatAddress(it, location.latitude, location.longitude) }


            ApiResult(value = GeocodeResult(mainAddr, altAddrs))
        } catch (e: Exception) {
            Logger2.e(e.toString())

            toFailureResult(e)
        }
    }

    fun formatAddress(
      geoObject: GeoObject,
      curLat: Double,
      curLon: Double
    ): Address2 {
        val city = geoObject.components.find { it.kind == "Locality" }?.name ?: ""
        val streetName = geoObject.components.find { it.kind == "Street" }?.name ?: ""
        val streetDescription =
          geoObject.components.find { it.kind == "StreetDescription" }?.name ?: ""
        val house = geoObject.components.find { it.kind == "House" }?.name ?: ""

        // A coordinate equal to -1.0 is replaced by the matching coordinate of the searched
        // location.
        val lat = if (geoObject.latitude == -1.0) curLat else geoObject.latitude
        val lon = if (geoObject.longitude == -1.0) curLon else geoObject.longitude

        // For example, street "Main" with description "North" gives "Main (North)", and with no
        // description gives just "Main".
        val address = streetName + if (streetDescription.isNotEmpty()) " ($streetDescription)" else ""

        return geocodedAddress(lat, lon, city, address, house, exact = true)
    }
}
