/*
 * Estimates route time and distance from one map page request covering all points. buildUrl
 * encodes the points, request fetches the HTML body, and provide parses the JSON held in the
 * page's config-view element. Durations and distances of every segment of the first route are
 * summed and rounded to minutes and kilometres. Any network or parse failure is printed and
 * returns null.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.Request
import org.jsoup.Jsoup
import kotlin.math.roundToInt
import kotlin.random.Random

object YandexRouteTimeProvider : RouteTimeProvider() {
    override val providerName: String
        get() = "yandex"

    override suspend fun provide(points: List<GeoPoint>): RouteTimeResult? {

        if (points.size < 2) return null

        val text = try {
            val url = buildUrl(points)
            request(url)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        try {
            val document = Jsoup.parse(text) ?: return null

            val element = document
                .getElementsByClass("config-view")
                .firstOrNull() ?: return null


            // first() throws on an empty route list, which the catch below turns into null.
            val route = Gson().fromJson(element.html(), YandexMapsConfig::class.java)
                .data.routes.first()

            var totalDistance = 0.0
            var totalDurationInSec = 0.0

            route.units.forEach {
                it.segments.forEach {
                    totalDistance += it.distance.value
                    totalDurationInSec += it.duration.value
                }
            }

            // The sums are divided as seconds and metres: 350 s and 2000 m give round(5.83) = 6
            // min and 2 km.
            val durationInMin = (totalDurationInSec / 60.0).roundToInt()
            val distanceInKm = (totalDistance / 1000.0).roundToInt()

            return RouteTimeResult(
                points = points,
                timeInMin = durationInMin,
                distInKm = distanceInKm,
                providerName = providerName
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun request(url: String): String {
        val request = Request.Builder()
            .url(url).build()
        return okHttpClient.newCall(request)
            .enqueue()
            .body?.string()
            ?: ""
    }

    fun buildUrl(points: List<GeoPoint>): String {

        // map center: average of the points, slightly jittered
        val centerLat = points.map { it.latitude }.average() + Random.nextDouble(-0.001, 0.001)
        val centerLon = points.map { it.longitude }.average() + Random.nextDouble(-0.001, 0.001)
        val zoom = 15

        // The center goes into ll as longitude,latitude, while route points use latitude,longitude
        // joined by ~. Two points (55,37) and (56,38) give a center near 37.5,55.5.
        var url = "https://yandex.ru/maps/225/russia/?ll=$centerLon,$centerLat&mode=routes&rtext="

        val coordinatesList = points.joinToString("~") { t ->
            "${t.latitude},${t.longitude}"
        }

        url += "$coordinatesList&rtt=auto&ruri=~&z=$zoom"

        return url
    }
}
