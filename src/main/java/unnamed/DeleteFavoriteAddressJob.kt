/*
 * When invoked, runs isItemSaved on the view model's favorite addresses for the address on the IO
 * dispatcher and suspends until it returns; the result is discarded.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of the [TypeAddressViewModel] coroutine that removes [address] from the favorite addresses.
 */
internal class DeleteFavoriteAddressJob(
    private val viewModel: TypeAddressViewModel,
    private val address: FavoriteAddress2
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.favoriteAddresses.isItemSaved(address)
        }
    }
}
