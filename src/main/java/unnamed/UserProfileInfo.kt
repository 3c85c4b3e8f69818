/*
 * The signed-in user's profile as the firm's server sends it: name, email, the reason the account
 * is blocked (none when it is not) and whether the client is a reception ("true"/"false").
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UserProfileInfo(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("blocked_reason") val blockedReason: String?,
    @SerializedName("is_reception") val isReception: String,
) {
    fun hasBlockedReason(): Boolean = !blockedReason.isNullOrEmpty()
}
