/*
 * What the screens ask the address service about typed text (the two ends of a 2GIS link): the
 * firm's address search (GeoClient, map/get/search) near the city centre, its records turned into
 * addresses (records without coordinates are left out). A failed request comes back as the
 * failure result of its exception.
 */
package unnamed

suspend fun AddressService.resolve(text: String, params: AddressService.SearchParams): ApiResult<GeocodeResult> {
    val service = this as AddressServiceImpl
    val center = service.settingsService.cityCenter.value
    val firm = (service.socketManager as OrdersApiHolder).firmsProvider.getSelectedFirm()
    return try {
        val found = GeoClient().text(text, firm?.serviceName ?: "", center.latitude, center.longitude)
        val addresses = found.mapNotNull { it.toFoundAddress() }.take(maxOf(params.count, 1))
        ApiResult(GeocodeResult(CarLocation(center.latitude, center.longitude, addresses.isNotEmpty()), addresses))
    } catch (e: Exception) {
        e.toFailureResult()
    }
}

// x is the latitude and y the longitude, as the one-row search reads the same records.
private fun PointAddress.toFoundAddress(): Address2? {
    val latitude = x ?: return null
    val longitude = y ?: return null
    return Address2.Companion(null).create(
        latitude,
        longitude,
        city.orEmpty(),
        street,
        house.orEmpty(),
        orgId,
        orgName,
        allId,
        allName,
        null,
        entrance,
        street.takeIf { type == PointAddress.PointType.Place },
        type != PointAddress.PointType.NotApproved
    )
}
