/*
 * The client's finished rides as the last-rides screen pages through them: one page per call,
 * a failure carried in the result. Implemented by LastRidesServiceImpl.
 */
package unnamed

interface LastRidesService {
    suspend fun fetchLastRides(count: Int): ApiResult<List<Order>>
}
