/*
 * The promo screens' data: promo actions, the client's promocode and invited friends, with a
 * loading flag and the last error. Its implementation is PromoInfoInteractorImpl.
 */
package unnamed

import androidx.lifecycle.LiveData

interface PromoInfoInteractor {

    fun getError(): LiveData<ErrorInfo?>

    fun getLoading(): LiveData<Boolean>

    fun clearError()

    fun loadInvitedFriends()

    fun loadPromoActions()

    fun getPromoActions(): LiveData<List<PromoAction>>

    fun getPromocode(): LiveData<Promocode>

    fun loadPromocode(id: Int)

    fun getInvitedFriends(): LiveData<List<PromoInvitedFriend>>

    fun updatePromocode(newCode: String, callback: (Boolean) -> Unit)

    // Why an edited promocode was not taken.
    enum class PromocodeError : ErrorType {
        EDIT_PROMOCODE_LENGTH_ERROR,
        EDIT_PROMOCODE_STRUCTURE_ERROR,
        EDIT_PROMOCODE_THE_SAME,
        EDIT_PROMOCODE_CAN_NOT_ACCEPT
    }
}
