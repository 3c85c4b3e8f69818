/*
 * Saves the favorite address edited on the add form through the favorites service, reporting the
 * run in saveResult; once saved, the saved point is handed on through selectedAddress together with
 * whether it is to be the first point of the order (true) or the second (false); null hands on none.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

fun FavoriteAddressesViewModel.saveEditedAddress(form: FavoriteAddressForm, isFirst: Boolean?) {
    val entry = form.toFavoriteAddress() ?: return
    saveResult.value = LoadingStatus.Loading
    viewModelScope.launch {
        val result = suspendCoroutineUninterceptedOrReturn<ApiResult<FavoriteAddress2>> { service.fetchItem(entry, it) }
        val saved = result.getValueOrNull()
        if (saved != null) {
            addressData.value = form.copy(id = saved.id, title = saved.title, address = saved.point, comment = saved.comment)
            if (isFirst != null) selectedAddress.value = Pair(saved.point, isFirst)
            saveResult.value = LoadingStatus.Success
        } else {
            saveResult.value = LoadingStatus.Failure(result.getError())
        }
    }
}

/**
 * Removes the saved entry edited on the add form through the favorites service, reporting the run
 * in saveResult like a save (the form closes on success). A new entry (id -1) has nothing to remove.
 */
fun FavoriteAddressesViewModel.deleteEditedAddress(form: FavoriteAddressForm) {
    val entry = form.toFavoriteAddress() ?: return
    if (entry.id == -1) return
    saveResult.value = LoadingStatus.Loading
    viewModelScope.launch {
        val error = service.isItemSaved(entry).getErrorOrNull()
        saveResult.value = if (error == null) LoadingStatus.Success else LoadingStatus.Failure(error)
    }
}
