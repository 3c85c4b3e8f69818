/*
 * Fetches the given number of recent orders and turns any exception into a failure result.
 */
package unnamed

class LastRidesServiceImpl constructor(val remote: LastRidesRepository) : LastRidesService {
    override suspend fun fetchLastRides(count: Int): ApiResult<List<Order>> = try {
        ApiResult(remote.findAll(count))
    } catch (e: Exception) {
        e.toFailureResult()
    }
}
