/*
 * Estimates travel time and distance by fetching a directions page for each consecutive pair of
 * points and reading the first two unit-bearing lines from an embedded quoted payload. provide
 * walks the legs one after another through request, which returns a nullable duration and
 * distance, and sums them. A missing value counts as 0.
 */
package unnamed

import okhttp3.Request

object GoogleRouteTimeProvider : RouteTimeProvider() {
    override val providerName: String
        get() = "google"
    private val quotedTextRegex = Regex("\"\\)\\]\\}.*\"")
    private val digitsRegex = Regex("[0-9]+")

    override suspend fun provide(points: List<GeoPoint>): RouteTimeResult? {
        // Fewer than two points leave no leg to request.
        if (points.size < 2) return null

        var totalTimeInMin = 0
        var totalDistanceInKm = 0

        for (i in 0 until points.size - 1) {
            val (t, d) = request(points[i], points[i + 1])
            totalTimeInMin += t ?: 0
            totalDistanceInKm += d ?: 0
        }

        return RouteTimeResult(
            points = points,
            timeInMin = totalTimeInMin,
            distInKm = totalDistanceInKm,
            providerName = providerName
        )
    }

    suspend fun request(from: GeoPoint, to: GeoPoint): Pair<Int?, Int?> {
        val request = Request.Builder()
            .url(
                "https://google.com/maps/dir/" +
                        "${formatPoint(from)}/${formatPoint(to)}" +
                        "/data=!3m1!4b1!4m2!4m1!3e0"
            ).build()
        val response = okHttpClient.newCall(request).enqueue()
        val text = response.body?.string() ?: ""
        // Matches from a quote followed by ")]}" up to the last quote on that line. An empty or
        // unmatched body yields (null, null).
        val quoted = quotedTextRegex.find(text)?.value ?: return null to null
        // The payload holds escaped text, so it is split on the two-character sequence
        // backslash-n. The first kept entry is the duration and the second the distance. Each is
        // cut at its first comma and stripped of quotes, brackets and backslashes.
        val (durationStr, distanceStr) = quoted
            .split("\\n")
            .filterIndexed { idx, v ->
                if (v.contains(" мин"))
                    println("Index: $idx. Value: $v")
                v.contains(" мин") ||
                        v.contains(" min") ||
                        v.contains(" hr") ||
                        v.contains(" ч") ||
                        v.contains(" წთ")
            }
            .map {
                it.split(",").first()
                    .replace("\"", "")
                    .replace("]", "")
                    .replace("\\", "")
            }
            .let { it.getOrNull(0) to it.getOrNull(1) }
        val duration = durationStr?.let { parseDuration(it) }
        val distance = distanceStr?.let { parseDuration(it) }

        return duration to distance
    }

    fun parseDuration(s: String): Int? {
        val alphabets = digitsRegex.findAll(s).toList()
        // Counts digit runs: "25 min" gives 25, and "1 hr 25 min" gives 1*60+25 = 85. Any other
        // count is logged and returns null.
        return when (alphabets.size) {
            1 -> {
                alphabets[0].value.toIntOrNull()
            }
            2 -> {
                val hour = alphabets[0].value.toIntOrNull() ?: return null
                val minutes = alphabets[1].value.toIntOrNull() ?: return null
                hour * 60 + minutes
            }
            else -> {
                Logger2.Forest.i("RouteInfoProvider",
                    "Unexpected google response: $s"
                )
                null
            }
        }
    }

    fun formatPoint(t: GeoPoint): String {
        return "${t.latitude},${t.longitude}"
    }
}
