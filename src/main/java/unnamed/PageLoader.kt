/*
 * Loads one page of last rides through an authorized API, keyed by forwardKey, and rethrows HTTP
 * failures as request exceptions.
 */
package unnamed

import retrofit2.HttpException

class PageLoader {
    suspend fun fetchLastRides(forwardKey: Int?): List<RideResponse> {
        return try {
            AuthService.instance
                .createApi(LastRidesApi::class.java, AuthResult.Authorized)
                .getLastRides(forwardKey).getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }
}
