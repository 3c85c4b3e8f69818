/*
 * Loads promo actions, a promocode and its invited friends from PromoApi, and publishes them as
 * LiveData together with shared loading and error state. Each operation launches a coroutine on
 * the main dispatcher, sets loading to true, and clears it on both success and failure, turning
 * exceptions into error kinds. Loading invited friends and updating the code both need a promocode
 * that loadPromocode has already loaded. updatePromocode checks the new code locally before
 * calling the server and reports the outcome through its callback.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromoInfoInteractorImpl : PromoInfoInteractor {
    /**
     * Checks length only and allows any characters from 3 to 25, so "AB" stops here with the
     * length error before the structure check runs.
     */
    private val promocodeLengthValidator = Regex("^.{3,25}$")
    /**
     * Allows only uppercase letters, digits, underscore and dot, so "abc" passes the length check
     * but fails here.
     */
    private val promocodeStructureValidator = Regex("^[A-Z0-9_.]{3,25}$")

    /**
     * The main dispatcher lets the launched blocks assign LiveData.value, which has to happen on
     * the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val promoActions = MutableLiveData<List<PromoAction>>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<ErrorInfo?>()
    private val promocode = MutableLiveData<Promocode>()
    private val invitedFriends = MutableLiveData<List<PromoInvitedFriend>>()

    override fun getError(): LiveData<ErrorInfo?> = error

    override fun getLoading(): LiveData<Boolean> = loading

    override fun clearError() {
        error.value = null
    }

    override fun loadInvitedFriends() {
        scope.launch {
            loading.value = true
            try {
                // checkNotNull throws if no promocode has been loaded yet, and the catch below
                // reports that as an error.
                val list = PromoApi().fetchInvitedFriendsList(
                    checkNotNull(promocode.value).code
                )
                loading.value = false
                invitedFriends.value = list
            } catch (e: Exception) {
                e.printStackTrace()
                loading.value = false
                error.value =e.toErrorKind()
            }
        }
    }

    override fun loadPromoActions() {
        scope.launch {
            loading.value = true
            try {
                val list = PromoApi().fetchPromoActions()
                loading.value = false
                promoActions.value = list
            } catch (e: Exception) {
                loading.value = false
                error.value = e.toErrorKind()
            }
        }
    }

    override fun getPromoActions(): LiveData<List<PromoAction>> = promoActions

    override fun getPromocode(): LiveData<Promocode> = promocode

    override fun loadPromocode(id: Int) {
        scope.launch {
            loading.value = true
            try {
                promocode.value = PromoApi().fetchPromoCode(id)
                loading.value = false
            } catch (e: Exception) {
                loading.value = false
                error.value = e.toErrorKind()
            }
        }
    }

    override fun getInvitedFriends(): LiveData<List<PromoInvitedFriend>> = invitedFriends

    override fun updatePromocode(newCode: String, callback: (Boolean) -> Unit) {
        scope.launch {
            loading.value = true

            try {
                // isPromocodeValid sets the error itself, so this branch only has to clear loading
                // and call the callback.
                if (!isPromocodeValid(newCode)) {
                    loading.value = false
                    callback.invoke(false)
                    return@launch
                }
                promocode.value?.let {
                    val isChanged =
                        PromoApi().updatePromoCode(it.code, newCode)
                    // If the server returns false, the stored code stays unchanged and a
                    // cannot-accept error is reported.
                    if(isChanged){
                        promocode.value = it.copy(code = newCode)
                        callback.invoke(true)
                    } else {
                        error.value = PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_CAN_NOT_ACCEPT
                        callback.invoke(false)
                    }
                    loading.value = false
                } ?: kotlin.run {
                    loading.value = false
                    error.value = CommonErrors.DataNotLoaded
                    callback.invoke(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.value = false
                error.value = e.toErrorKind()
                callback.invoke(false)
            }
        }
    }

    private fun isPromocodeValid(newCode: String): Boolean = when {
        !promocodeLengthValidator.matches(newCode) -> {
            error.value = PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_LENGTH_ERROR
            false
        }
        !promocodeStructureValidator.matches(newCode) -> {
            error.value = PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_STRUCTURE_ERROR
            false
        }
        // Reached only after both regexes pass. checkNotNull throws here when no promocode is
        // loaded, so updatePromocode's catch reports that case rather than the DataNotLoaded
        // branch.
        newCode == checkNotNull(promocode.value).code -> {
            error.value = PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_THE_SAME
            false
        }
        else -> true
    }
}
