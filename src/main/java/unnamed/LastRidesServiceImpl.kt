package unnamed

class LastRidesServiceImpl constructor(val remote: LastRidesRepository) : LastRidesService {
    override suspend fun fetchLastRides(count: Int): RequestResult<List<Ride>> = try {
        RequestResult(remote.fetchLastRides(count))
    } catch (e: Exception) {
        e.toFailureResult()
    }
}
