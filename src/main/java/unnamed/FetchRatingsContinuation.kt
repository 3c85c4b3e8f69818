package unnamed

class FetchRatingsContinuation() {

    suspend fun run(): Any? {
        val companion = RatingsApi.Companion
        val client = RatingsApiClient()
        return client.fetchRatings()
    }
}
