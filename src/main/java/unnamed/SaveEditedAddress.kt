/*
 * Saves the favorite address edited on the add form through the favorites service, reporting the
 * run in saveResult; once saved, the saved point is handed on through selectedAddress together with
 * whether it is to be the first point of the order (true) or the second (false).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

fun FavoriteAddressesViewModel.saveEditedAddress(form: FavoriteAddressForm, isFirst: Boolean) {
    val entry = form.toFavoriteAddress() ?: return
    saveResult.value = LoadingStatus.Loading
    viewModelScope.launch {
        val result = suspendCoroutineUninterceptedOrReturn<ApiResult<FavoriteAddress2>> { service.fetchItem(entry, it) }
        val saved = result.getValueOrNull()
        if (saved != null) {
            addressData.value = form.copy(id = saved.id, title = saved.title, address = saved.point, comment = saved.comment)
            selectedAddress.value = Pair(saved.point, isFirst)
            saveResult.value = LoadingStatus.Success
        } else {
            saveResult.value = LoadingStatus.Failure(result.getError())
        }
    }
}
