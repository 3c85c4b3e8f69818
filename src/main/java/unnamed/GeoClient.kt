/*
 * Address search through GeoApi with authorised access: typed text near a point in the selected
 * service's area, or the houses of a street. Each answer record becomes a PointAddress (records
 * without a street are left out).
 * HttpException is converted by toRequestException; any other exception propagates unchanged.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthResult

class GeoClient {

    suspend fun text(text: String, serviceName: String, latitude: Double, longitude: Double): List<PointAddress> {
        try {
            val api = AuthStatus.AuthConstants.DEFAULT.createService(GeoApi::class.java, AuthResult.Authorized)
            return suspendCoroutineUninterceptedOrReturn<ApiResult2<List<SearchAddressApiModel>>> {
                api.searchByText(text, serviceName, latitude.toString(), longitude.toString(), it)
            }.getData().orEmpty().mapNotNull { it.toPointAddress() }
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    suspend fun houses(street: String, house: String): List<PointAddress> {
        try {
            val api = AuthStatus.AuthConstants.DEFAULT.createService(GeoApi::class.java, AuthResult.Authorized)
            return suspendCoroutineUninterceptedOrReturn<ApiResult2<List<SearchAddressApiModel>>> {
                api.searchHouses(street, house, it)
            }.getData().orEmpty().mapNotNull { it.toPointAddress() }
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    // The record's res_type is the point type's value and its id the organisation's id.
    private fun SearchAddressApiModel.toPointAddress(): PointAddress? =
        AddressInput(resType, city, street, house, x, y, id).toAddress()
}
