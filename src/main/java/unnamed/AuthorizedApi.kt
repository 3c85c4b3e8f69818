/*
 * Requests a signed-in client makes on its firm's server: turns on pushes for an order, sends a
 * debug line, marks a banner read, applies a friend's promo code or an invited driver's board
 * number, and uploads the device's details. BaseTelsaNixAuthorizedClient makes them.
 */
package unnamed

interface AuthorizedApi {

    suspend fun activateFirebasePushes(pushActivationToken: String, orderId: Int): Boolean

    suspend fun debug(type: String, message: String)

    suspend fun setBannerRead(bannerId: Int): Boolean

    suspend fun setFriendPromocode(promocode: String): SetResults.SetFriendPromocodeResult

    suspend fun setInvitedDriverBortId(bortId: String): SetResults.SetInvitedDriverBortIdResult

    suspend fun uploadDeviceInfo(): Boolean
}
