/*
 * One entry of the account's address history as the server sends it: its position as
 * [longitude, latitude], the id that tells what it was (a favourite, a recent address or a picked
 * point), its title, address text, place, phone and, for a point, its external id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddressHistoryApiModel(
    @SerializedName("coordinates") val coordinates: List<Double>?,
    @SerializedName("favorite_id") val favoriteId: Int?,
    @SerializedName("recent_id") val recentId: Int?,
    @SerializedName("point_id") val pointId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("place") val place: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("external") val external: String?
)
