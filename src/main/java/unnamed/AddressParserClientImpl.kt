package unnamed

import retrofit2.HttpException
import unnamed.AuthStatus.AuthMode.NotAuthorized

class AddressParserClientImpl : AddressParserClient {

    override suspend fun getByLocation(location: Location): List<AddressItem> {
        try {
            return AuthStatus.AuthConstants.default
                    .getApi(SearchApi::class.java, NotAuthorized)
                    .searchLocality(API_KEY, location.latitude, location.longitude)
                    .getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }

    override suspend fun getLocalityName(location: Location): String {
        try {
            return AuthStatus.AuthConstants.default
                    .getApi(SearchApi::class.java, NotAuthorized)
                    .searchRegionLocality(API_KEY, location.latitude, location.longitude)
                    .getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }
}
