/*
 * Answers location lookups by querying the address search client with the coordinates as strings
 * and converting each returned model into an address. Any failure during the lookup or the
 * conversion is logged and answered with the empty geocode result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

class TelsaNixAddressSource : AddressSource {
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

  override suspend fun suggest(location: Location2): ApiResult2<String> {
    return ApiResult2("")
  }

  override suspend fun findByLocation(
    location: Location2
  ): ApiResult2<GeocodeResult> = try {
    val geocodeResult =
      AddressSearchClientImpl()
        .searchByLocation(
          location.latitude.toString(),
          location.longitude.toString(),
          true,
        ).toAddressResult()
    ApiResult2(geocodeResult)
  } catch (e: Exception) {
    Logger.error(e.toString())
    ApiResult2(GeocodeResult.EMPTY)
  }

  /**
   * The head of the list is read before the flag is checked, so an empty list throws and yields
   * EMPTY. With the flag set, every item becomes a candidate and no single address is chosen.
   * Otherwise, with three results, result 0 is the address and results 1 and 2 are the
   * alternatives.
   */
  fun Pair<List<AddressSearchResultApiModel>, Boolean>.toAddressResult(): GeocodeResult =
    try {
      val address: Address2? = toAddress(first.first())
      if (second) {
        GeocodeResult(
          address = null,
          addresses =
            first.mapNotNull { toAddress(it) }
        )
      } else {
        GeocodeResult(
          address = address,
          addresses = first
            .subList(1, first.size)
            .mapNotNull { toAddress(it) }
        )
      }
    } catch (e: Exception) {
      Logger.error(e.toString())
      GeocodeResult.EMPTY
    }

  fun toAddress(item: AddressSearchResultApiModel): Address2? {
    // The id is only kept for results that name an organisation
    val id = if (item.org.isNullOrEmpty()) null else item.idAddress
    // Missing or non-numeric coordinates give null, which mapNotNull drops or which leaves the
    // chosen address null.
    val x = item.mapX?.toDoubleOrNull() ?: return null
    val y = item.mapY?.toDoubleOrNull() ?: return null
    val city = item.city.orEmpty()
    val house = item.house?.formatHouse().orEmpty()
    val street = item.street.orEmpty()
    return Address2.create(x, y, city, street, house, id, item.org, fromGeocoder = true)
  }
}
