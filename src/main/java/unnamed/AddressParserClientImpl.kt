package unnamed

import retrofit2.HttpException
import unnamed.AuthStatus.AuthResult.NotAuthorized
// The parser's client takes the point it is asked about as its Location.
import unnamed.GeoPoint as Location

class AddressParserClientImpl : AddressParserClient {

    override suspend fun getByLocation(location: Location): List<AddressItem> {
        try {
            return AuthStatus.AuthConstants.DEFAULT
                    .getApi(SearchApi::class.java, NotAuthorized)
                    .searchLocality(API_KEY, location.latitude, location.longitude)
                    .getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }

    override suspend fun getLocalityName(location: Location): String {
        try {
            return AuthStatus.AuthConstants.DEFAULT
                    .getApi(SearchApi::class.java, NotAuthorized)
                    .searchRegionLocality(API_KEY, location.latitude, location.longitude)
                    .getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }
}

// The sign by which the parser's server knows its clients: the app's package name.
private const val API_KEY = "telsanix.taxi711"
