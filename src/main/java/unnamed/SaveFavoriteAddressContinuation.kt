package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves on the IO dispatcher and publishes the address only when one came back
internal suspend inline fun FavoriteAddressesViewModel.saveFavoriteAddressContinuation(favoriteAddress: FavoriteAddress) {
    withContext(Dispatchers.IO) {
        saveFavoriteAddressResultContinuation(favoriteAddress)
    }.dataOrNull()?.let { value ->
        liveData.value = value
        handler.post { adapter.notifyDataSetChanged() }
    }
}
