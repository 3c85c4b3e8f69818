/*
 * Passes the favorite address to repository.save and returns its ApiResult.
 */
package unnamed

internal suspend inline fun FavoriteAddressesViewModel.saveFavoriteAddressResultContinuation(favoriteAddress: FavoriteAddress): ApiResult<FavoriteAddress> =
    repository.save(favoriteAddress)
