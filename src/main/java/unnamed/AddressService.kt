/*
 * The address service of the screens: turns map points and typed places into addresses by the
 * firm's geocoder. Its callers disagree on the search options' name (Options in MainViewModel,
 * SearchParams elsewhere): SearchParams is the fuller form (type, the entrance flag, the route
 * point's position, the number of results) and is the one kept. Its implementation is
 * AddressServiceImpl, built from the settings service and the socket session.
 */
package unnamed

interface AddressService {

    data class SearchParams(
        val type: Int,
        val entrance: Boolean,
        val position: Int,
        val count: Int
    ) {
        companion object {
            @JvmField
            val DEFAULT = SearchParams(0, false, 0, 1)
        }
    }

    companion object {
        // Read by the graph's provider before it builds the service.
        const val initialState = 0
    }
}
