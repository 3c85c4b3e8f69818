/*
 * What the screens ask the address service about a map point, answered by the firm's geocoder
 * (GeocodingApi, map/get/address_by_coords): the addresses nearest to the point, and the city the
 * point lies in (the nearest address's city). Records without coordinates are left out; a failed
 * request comes back as the failure result of its exception. Where the firm's geocoder finds
 * nothing, the geocoders of the firm's search order (AddressServiceImpl.geocoders) are asked in
 * turn, and the first that finds an address (a city) answers.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthResult

suspend fun AddressService.resolve(point: GeoPoint, params: AddressService.SearchParams): ApiResult<GeocodeResult> {
    val result = nearestRecords(point)
    val records = result.getValueOrNull() ?: return ApiResult(ApiResult.Error(result.getError()))
    val addresses = records.mapNotNull { it.toNearestAddress() }.take(maxOf(params.count, 1))
    if (addresses.isEmpty()) {
        geocoderResult(point)?.let { return ApiResult(it) }
    }
    return ApiResult(GeocodeResult(CarLocation(point.latitude, point.longitude, addresses.isNotEmpty()), addresses))
}

/** The map point's addresses as MapAddressContinuation asks for them: the same answer as resolve. */
suspend fun AddressService.findAddress(point: GeoPoint, params: AddressService.SearchParams): ApiResult<GeocodeResult> =
    resolve(point, params)

/** The first answer with an address from the geocoders of the firm's search order, or null. */
private suspend fun AddressService.geocoderResult(point: GeoPoint): GeocodeResult? {
    for (geocoder in (this as AddressServiceImpl).geocoders) {
        val found = (geocoder ?: continue).findByLocation(point).getValueOrNull()
        if (found != null && found.nearestPoints.isNotEmpty()) {
            return found
        }
    }
    return null
}

/** The first city that the geocoders of the firm's search order give for the point, or null. */
private suspend fun AddressService.geocoderCity(point: GeoPoint): String? {
    for (geocoder in (this as AddressServiceImpl).geocoders) {
        val city = (geocoder ?: continue).findCityByLocation(point).getValueOrNull()
        if (!city.isNullOrEmpty()) {
            return city
        }
    }
    return null
}

suspend fun AddressService.fromLocation(location: GeoPoint): ApiResult<String> {
    val result = nearestRecords(location)
    val records = result.getValueOrNull() ?: return ApiResult(ApiResult.Error(result.getError()))
    val city = records.firstOrNull { !it.city.isNullOrEmpty() }?.city
    return ApiResult(city ?: geocoderCity(location).orEmpty())
}

/** The zone (city) that the point lies in, or a failure when the geocoders name none. */
suspend fun AddressService.search(point: GeoPoint): kotlin.Result<String> {
    val result = fromLocation(point)
    val city = result.getValueOrNull()
    return if (city.isNullOrEmpty()) {
        kotlin.Result.failure(IllegalStateException(result.getErrorOrNull()?.toString() ?: "No zone for the point"))
    } else {
        kotlin.Result.success(city)
    }
}

private suspend fun nearestRecords(point: GeoPoint): ApiResult<List<AddressSearchResultApiModel>> {
    return try {
        val api = AuthStatus.AuthConstants.DEFAULT.createService(GeocodingApi::class.java, AuthResult.Authorized)
        val records = try {
            suspendCoroutineUninterceptedOrReturn<ApiResult2<List<AddressSearchResultApiModel>>> {
                api.getAddressByCoords(point.longitude.toString(), point.latitude.toString(), true, it)
            }.getData().orEmpty()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
        ApiResult(records)
    } catch (e: Exception) {
        e.toFailureResult()
    }
}

private fun AddressSearchResultApiModel.toNearestAddress(): Address2? {
    val latitude = mapY?.toDoubleOrNull() ?: return null
    val longitude = mapX?.toDoubleOrNull() ?: return null
    return Address2.Companion(null).create(
        latitude,
        longitude,
        city.orEmpty(),
        street.orEmpty(),
        house.orEmpty(),
        null, null, null, null,
        idAddress, null,
        org,
        true
    )
}
