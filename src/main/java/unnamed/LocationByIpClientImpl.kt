/*
 * Fetches an approximate location from the location-by-IP API without authorization and returns
 * its latitude and longitude as a Location. HTTP errors become request exceptions.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthResult.NotAuthorized

class LocationByIpClientImpl : LocationByIpClient {

    override suspend fun getLocation(): Location {
        try {
            // The API method is called directly with this coroutine's continuation.
            val data = suspendCoroutineUninterceptedOrReturn { AuthStatus.AuthConstants.DEFAULT
                    .createService(LocationByIpApi::class.java, NotAuthorized)
                    .getLocation(it) }

            return Location(data.latitude, data.longitude)

        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }
}
