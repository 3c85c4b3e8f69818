/*
 * Resolves one address request through the Google address source and stores the result as JSON
 * under the request's key, or "null" on any failure. A request with region bounds is searched by
 * text within them; otherwise the query is read as coordinates.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class GoogleAddressLookup(
    private val request: AddressRequest,
    private val source: GoogleAddressServiceSource,
) {
    suspend fun lookup() {
        try {
            // A null query returns without setting any state.
            val query = request.query() ?: return
            val bounds = request.region()?.bounds()
            val data = if (bounds != null) {
                source.findByTextAndBounds(query, bounds)
            } else {
                // Without bounds the query is a comma-separated coordinate pair
                query.split(",").map { it.toDouble() }.let { (a, b) ->
                    source.findByLocation(Location(a, b))
                }
            }.getData()

            source.searchState.setState(
                request.key(),
                source.toAddressJson((data?.address as? GoogleAddress))
            )
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so it is not logged or stored as a failed lookup.
            throw ex
        } catch (ex: Exception) {
            Log2.logError(ex.toString())
            source.searchState.setState(request.key(), "null")
        }
    }
}
