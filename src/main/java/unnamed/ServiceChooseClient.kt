/*
 * Loads taxi firms from ServicesApi without authorization, either by group, by coordinates or by
 * group and firm ids. Each call builds a fresh service from AuthConstants.DEFAULT, unwraps the
 * response with value(), and rethrows Retrofit's HttpException as the exception from
 * toRequestException. Exceptions of other types pass through unchanged.
 */
package unnamed

import retrofit2.HttpException

internal class ServiceChooseClient : ServiceChooseApi {
    override suspend fun fetchTelsaNixFirms(): List<TelsaNixFirmApiModel> {
        return try {
            // The referral is the base URL, except that the value "allmy" is sent as an empty
            // string instead.
            AuthConstants.DEFAULT.createService<ServicesApi>(
                AuthResult.NotAuthorized
            ).getAvailableServicesByGroup(
                referral = AppConfig.baseUrl.takeUnless { it == "allmy" }.orEmpty()
            ).value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    /**
     * Uses the same referral rule as fetchTelsaNixFirms, with the coordinates added.
     */
    override suspend fun fetchNearestTelsaNixFirms(lat: Double, lng: Double): List<TelsaNixFirmApiModel> {
        return try {
            AuthConstants.DEFAULT.createService<ServicesApi>(
                AuthResult.NotAuthorized
            ).getAvailableServicesByLocation(
                referral = AppConfig.baseUrl.takeUnless { it == "allmy" }.orEmpty(),
                lat = lat,
                lng = lng
            ).value()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun fetchFirmByIds(group: Int, firm: Int): TelsaNixFirmApiModel? {
        try {
            val service = AuthConstants.DEFAULT.createService<ServicesApi>(AuthResult.NotAuthorized)
            val response = service.getAvailableServicesByFirm(group = group, firm = firm)
            // Returns the first matching firm, or null when the response list is empty; any
            // further entries are ignored.
            return response.value().getOrNull(0)
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
