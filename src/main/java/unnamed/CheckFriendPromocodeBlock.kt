package unnamed

suspend fun checkFriendPromocodeBlock(promocode: String): AuthorizedApi.PromocodeResult {
    return AuthorizedApiClient().setFriendPromocode(promocode)
}
