/*
 * Reverse-geocodes a point with OsmSearchClientImpl. findByLocation runs the lookup inside
 * runCatchingResult, and findCityByLocation reads only the city from that result.
 */
package unnamed

class OSMAddressServiceSource: AddressSource {
    override suspend fun findCityByLocation(location: GeoPoint): ApiResult<String> {
        // A failed lookup, an address that is not a PlaceAddress, or a null city all give an empty
        // string, so the lookup's error is dropped here.
        return ApiResult((findByLocation(location).getOrNull()?.address as? PlaceAddress)?.city ?: "")
    }

    override suspend fun findByLocation(location: GeoPoint): ApiResult<GeocodeResult> {
        return runCatchingResult {
            findByLocationInternal(location.latitude, location.longitude)
        }
    }

    private suspend fun findByLocationInternal(lat: Double, lon: Double): GeocodeResult {
        val main = OsmSearchClientImpl().search(lat, lon)?.item.let {
            // Hits with no name or no city are discarded; house number is always blank and id is
            // -1.
            if (it?.name.isNullOrEmpty() || it?.city == null) {
                return@let null
            } else {
                return@let PlaceAddress(
                    id = -1L,
                    latitude = lat,
                    longitude = lon,
                    city = it?.city ?: "",
                    extra = it?.name ?: "",
                    street = (it?.street?.stripNullLiteral() ?: ""),
                    houseNumber = "",
                    valid = true
                    // drop results with a zero coordinate
                ).takeIf { !(it.latitude.isZero() || it.longitude.isZero()) }
            }
        }
        // The list holds zero or one address before conversion.
        return listOfNotNull(main).toGeocodeResult()
    }
}
