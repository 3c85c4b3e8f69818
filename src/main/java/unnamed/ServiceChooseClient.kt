/*
 * Loads taxi firms from ServicesApi without authorization, either by group, by coordinates or by
 * group and firm ids. Each call builds a fresh service from AuthConstants.DEFAULT, unwraps the
 * response with value(), and rethrows Retrofit's HttpException as the exception from
 * toRequestException. Exceptions of other types pass through unchanged.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

internal class ServiceChooseClient : ServiceChooseApi {
    override suspend fun fetchTelsaNixFirms(): List<TelsaNixFirmApiModel> {
        return try {
            // The referral is the base URL, except that the value "allmy" is sent as an empty
            // string instead.
            suspendCoroutineUninterceptedOrReturn { AuthConstants.DEFAULT.createService(
                ServicesApi::class.java, AuthResult.NotAuthorized
            ).getAvailableServicesByGroup(
                AppConfig.baseUrl.takeUnless { it == "allmy" }.orEmpty(), it
            ) }.value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Uses the same referral rule as fetchTelsaNixFirms, with the coordinates added.
     */
    override suspend fun fetchNearestTelsaNixFirms(lat: Double, lng: Double): List<TelsaNixFirmApiModel> {
        return try {
            suspendCoroutineUninterceptedOrReturn { AuthConstants.DEFAULT.createService(
                ServicesApi::class.java, AuthResult.NotAuthorized
            ).getAvailableServicesByLocation(
                AppConfig.baseUrl.takeUnless { it == "allmy" }.orEmpty(),
                lat,
                lng,
                it
            ) }.value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun fetchFirmByIds(group: Int, firm: Int): TelsaNixFirmApiModel? {
        try {
            val service = AuthConstants.DEFAULT.createService(ServicesApi::class.java, AuthResult.NotAuthorized)
            val response = suspendCoroutineUninterceptedOrReturn { service.getAvailableServicesByFirm(group, firm, it) }
            // Returns the first matching firm, or null when the response list is empty; any
            // further entries are ignored.
            return response.value().getOrNull(0)
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
