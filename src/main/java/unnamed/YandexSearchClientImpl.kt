/*
 * Fetches Yandex geocoding results for the given key, format and geocode query through a
 * not-authorized service built from the default provider, logging the returned object collection.
 */
package unnamed

import retrofit2.HttpException

class YandexSearchClientImpl: YandexSearchClient {

    override suspend fun fetchSearchAddressData(key: String, format: String, geocode: String): YandexGeocodingResult {
        try {
            val providerConfig = AuthStatus.AuthConstants.DEFAULT
            val authResult = unnamed.AuthResult.NotAuthorized
            val service = providerConfig.createService(YandexSearchService::class.java, authResult)
            val result = service.fetch(key, format, geocode)
            Logger.log(result.response.geoObjectCollection.toString())
            return result
        }
        catch (e: HttpException) {
            // HTTP failures are converted to request exceptions; any other error propagates
            // unchanged.
            throw e.toRequestException()
        }
    }
}
