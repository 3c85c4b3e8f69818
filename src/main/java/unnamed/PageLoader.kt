/*
 * Loads one page of last rides through an authorized API, keyed by forwardKey, and rethrows HTTP
 * failures as request exceptions.
 */
package unnamed

import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

class PageLoader {
    suspend fun fetchLastRides(forwardKey: Int?): List<RideResponse> {
        return try {
            AuthConstants.DEFAULT
                .createService(LastRidesApi::class.java, AuthResult.Authorized)
                .getLastRides(forwardKey).getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }
}
