/*
 * Produces address suggestions for a one-row search field from one of three sources: a geo text
 * search near the pickup point, a house search by street and house, or a cached address history. A
 * coroutine started in the constructor collects the repository's history flow into a volatile
 * field, so search reads the latest list without suspending. Remote lookups use a new GeoClient
 * per call, and exceptions become failure results. Points missing either coordinate are dropped
 * when converted to Address2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OneRowSearchService(private val repository: AddressHistoryApi, private val profileProvider: AppComponent) : OneRowSearchService2 {
    /**
     * The collector coroutine writes this on Dispatchers.Default and search reads it from other
     * threads, so volatile makes each new list visible. It stays empty until the first emission.
     */
    @Volatile
    private var currentAddressHistory: List<Address2> = emptyList()

    init {
        CoroutineScope(Dispatchers.Default).launch {
            repository.observeHistory()
                .collect { item ->
                    currentAddressHistory = item
                }
        }
    }

    override suspend fun search(text: String, pickupLocation: GeoPoint, entranceEnabled: Boolean, street: String?, house: String?): ApiResult<OneRowSearchResult> {
        if (!entranceEnabled) {
            val firstDigit = text.getOrNull(0)?.isDigit() == true
            // Text search runs for one or two characters starting with a digit, e.g. "5", or for
            // three or more characters, e.g. "Len". Input such as "Le" or an empty string shows
            // the history instead.
            if (((text.length == 1 || text.length == 2) && firstDigit) || text.length >= 3) {
                val result = searchText(text, pickupLocation)
                val addresses = result.getValueOrNull()
                    ?.mapNotNull {
                        it.toAddress()
                    } ?: return ApiResult(ApiResult.Error(result.getError()))

                return ApiResult(OneRowSearchResult(addresses, OneRowSearchResult.SearchResultType.OneRow))
            } else {
                if (currentAddressHistory.isEmpty()) {
                    return ApiResult(ApiResult.Error(OneRowSearchService2.Error.EmptyAddressHistory))
                }
                return ApiResult(OneRowSearchResult(currentAddressHistory, OneRowSearchResult.SearchResultType.AddressHistory))
            }
        } else {
            // In entrance mode the text is ignored and houses are searched instead. A successful
            // empty list becomes HousesEmpty, but this check runs before points without
            // coordinates are dropped, so the result can still be empty.
            val result = searchHouses(street, house)
            val items = result.getValueOrNull()
                ?: return ApiResult(ApiResult.Error(result.getError()))

            if (items.isEmpty()) {
                return ApiResult(ApiResult.Error(OneRowSearchService2.Error.HousesEmpty))
            }

            val addresses = items.mapNotNull {
                it.toAddress()
            }
            return ApiResult(OneRowSearchResult(addresses, OneRowSearchResult.SearchResultType.Houses))
        }
    }


    private suspend fun searchHouses(street: String?, house: String?): ApiResult<List<PointAddress>> {
        return try {
            val addresses = GeoClient().houses(street.orEmpty(), house.orEmpty())
            ApiResult(addresses)
        } catch (exception: Exception) {
            exception.toFailureResult()
        }
    }

    private suspend fun searchText(text: String, pickupLocation: GeoPoint): ApiResult<List<PointAddress>> {
        return try {
            // With no selected firm, an empty service name is sent.
            val firm = profileProvider.getSelectedFirm()
            val addresses = GeoClient().text(
                text,
                firm?.serviceName ?: "",
                pickupLocation.latitude,
                pickupLocation.longitude
            )
            ApiResult(addresses)
        } catch (exception: Exception) {
            exception.toFailureResult()
        }
    }

    private fun PointAddress.toAddress(): Address2? {
        val x = x ?: return null
        val y = y ?: return null
        // Address2.create takes its values in this order: organization id and name, "all" entry
        // id and name, geo id, entrance (the geo key), place name and the approved flag.
        return Address2.Companion(null).create(
            x,
            y,
            city,
            street,
            house.orEmpty(),
            orgId,
            orgName,
            allId,
            allName,
            null,
            entrance,
            street.takeIf {
                type == PointAddress.PointType.Place
            },
            type != PointAddress.PointType.NotApproved
        )
    }
}
