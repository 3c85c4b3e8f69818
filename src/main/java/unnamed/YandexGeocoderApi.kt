/*
 * The Yandex geocoder as YandexAddressServiceSource asks it: what lies at a point given as
 * "longitude,latitude", with the firm's key and the answer's language. Implemented by
 * YandexGeocoderApiImpl over YandexSearchClientImpl (JSON answers).
 */
package unnamed

interface YandexGeocoderApi {
    suspend fun geocode(point: String, key: String, language: String): YandexGeocodingResult
}

/** The geocoder's 1.x request names no language of its own: the answers come in the key's. */
class YandexGeocoderApiImpl(private val client: YandexSearchClient = YandexSearchClientImpl()) : YandexGeocoderApi {
    override suspend fun geocode(point: String, key: String, language: String): YandexGeocodingResult =
        client.fetchSearchAddressData(key, "json", point)
}
