/*
 * The Yandex geocoder's HTTP API (base address https://geocode-maps.yandex.ru/, set by ApiProvider).
 * YandexSearchClientImpl calls its fetch(key, format, geocode), a GET of 1.x/ answered with a
 * YandexGeocodingResult; that call joins this interface with YandexSearchClientImpl, whose answer
 * types (YandexGeocodingResult, GeocodingResponse, GeoObjectCollection) are not in the build yet.
 */
package unnamed;

public interface YandexSearchService {
}
