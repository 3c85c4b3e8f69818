package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable

class OneRowSearchService(private val repository: AddressRepository, private val profileProvider: AppComponent) : OneRowSearch {
    private var currentAddressHistory: List<Address2> = emptyList()

    init {
        val disposables = CompositeDisposable()
        repository.observe()
            .subscribe(
                { item ->
                    currentAddressHistory = item
                },
                RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION
            )
            .addTo(disposables)
    }

    override suspend fun search(text: String, pickupLocation: GeoPoint, entranceEnabled: Boolean, street: String?, house: String?): ApiResult<SearchResult> {
        if (!entranceEnabled) {
            val firstDigit = text.getOrNull(0)?.isDigit() == true
            if (((text.length == 1 || text.length == 2) && firstDigit) || text.length >= 3) {
                val result = searchText(text, pickupLocation)
                val addresses = result.getOrNull()
                    ?.mapNotNull {
                        it.toAddress()
                    } ?: return ApiResult.failure(result.error)

                return ApiResult.success(SearchResult(addresses, SearchResult.Type.OneRow))
            } else {
                if (currentAddressHistory.isEmpty()) {
                    return ApiResult.failure(SearchError.EmptyAddressHistory)
                }
                return ApiResult.success(SearchResult(currentAddressHistory, SearchResult.Type.AddressHistory))
            }
        } else {
            val result = searchHouses(street, house)
            val items = result.getOrNull()
                ?: return ApiResult.failure(result.error)

            if (items.isEmpty()) {
                return ApiResult.failure(SearchError.HousesEmpty)
            }

            val addresses = items.mapNotNull {
                it.toAddress()
            }
            return ApiResult.success(SearchResult(addresses, SearchResult.Type.Houses))
        }
    }


    private suspend fun searchHouses(street: String?, house: String?): ApiResult<List<PointAddress>> {
        return try {
            val addresses = GeoClient().houses(street.orEmpty(), house.orEmpty())
            ApiResult.success(addresses)
        } catch (exception: Exception) {
            exception.toFailureResult()
        }
    }

    private suspend fun searchText(text: String, pickupLocation: GeoPoint): ApiResult<List<PointAddress>> {
        return try {
            val firm = profileProvider.firm()
            val addresses = GeoClient().text(
                text,
                firm?.name ?: "",
                pickupLocation.latitude,
                pickupLocation.longitude
            )
            ApiResult.success(addresses)
        } catch (exception: Exception) {
            exception.toFailureResult()
        }
    }

    private fun PointAddress.toAddress(): Address2? {
        val x = x ?: return null
        val y = y ?: return null
        return Address2.create(
            latitude = x,
            longitude = y,
            city = city,
            street = street,
            house = house.orEmpty(),
            organizationId = orgId,
            organizationName = orgName,
            addressId = allId,
            name = allName,
            placeId = null,
            entrance = entrance,
            placeName = street.takeIf {
                type == PointAddress.PointType.Place
            },
            approved = type != PointAddress.PointType.NotApproved
        )
    }
}
