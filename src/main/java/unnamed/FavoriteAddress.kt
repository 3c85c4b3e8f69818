/*
 * A favourite address as the server sends it: its id, type key (home, work, client_address or
 * none), name, coordinates as text, street, locality, organization, approval status, the house
 * (last digits) and the comment.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FavoriteAddress(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("locality") val locality: String?,
    @SerializedName("organization") val organization: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("last_digits") val lastDigits: String?,
    @SerializedName("comment") val comment: String?
)
