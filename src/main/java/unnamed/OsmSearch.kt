/*
 * The OpenStreetMap Nominatim service (base address https://nominatim.openstreetmap.org/, set by
 * ApiProvider): reverse geocoding of a point at street level (zoom 17), answered as the named
 * feature there with its address parts.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

interface OsmSearch {
    @GET("reverse?format=jsonv2&zoom=17")
    suspend fun reverse(@Query("lat") latitude: Double, @Query("lon") longitude: Double): OsmReverseAnswer
}

/** Nominatim's answer: the feature's name and its address parts (none when nothing is there). */
class OsmReverseAnswer(
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: Parts?
) {
    class Parts(
        @SerializedName("road") val road: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("town") val town: String?,
        @SerializedName("village") val village: String?
    )
}
