/*
 * Submits a friend promo code via a freshly created authorized client.
 */
package unnamed

suspend fun checkFriendPromocodeBlock(promocode: String): SetResults.SetFriendPromocodeResult {
    return BaseTelsaNixAuthorizedClient().setFriendPromocode(promocode)
}
