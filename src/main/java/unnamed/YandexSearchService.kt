/*
 * The Yandex geocoder's HTTP API (base address https://geocode-maps.yandex.ru/, set by ApiProvider):
 * a GET of 1.x/ with the key, the answer's format and what to geocode (a text, or a point as
 * "longitude,latitude"), answered with a YandexGeocodingResult.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface YandexSearchService {
    @GET("1.x/")
    suspend fun fetch(@Query("apikey") key: String, @Query("format") format: String, @Query("geocode") geocode: String): YandexGeocodingResult
}
