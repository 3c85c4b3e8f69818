/*
 * The Yandex geocoder's client (YandexSearchClientImpl, YandexSearchService): the geocoder's answer
 * for a key, an answer format and what to geocode.
 */
package unnamed

interface YandexSearchClient {
    suspend fun fetchSearchAddressData(key: String, format: String, geocode: String): YandexGeocodingResult
}
