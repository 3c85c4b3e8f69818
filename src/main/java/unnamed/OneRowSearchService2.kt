/*
 * The address search of the type-address screen: typed text near the pickup point, the address
 * history when too little is typed, or the houses of a street when an entrance is asked for.
 * Implemented by OneRowSearchService.
 */
package unnamed

interface OneRowSearchService2 {

    suspend fun search(text: String, pickupLocation: GeoPoint, entranceEnabled: Boolean, street: String?, house: String?): ApiResult<OneRowSearchResult>

    // Why a search gave nothing to show.
    enum class Error : ErrorInfo {
        EmptySearch,
        EmptyAddressHistory,
        HousesEmpty
    }

    companion object {
        // Read by the graph's provider before it builds the service.
        const val initialState = 0
    }
}
