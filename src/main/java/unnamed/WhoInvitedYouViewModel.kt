/*
 * Model of the who-invited-you screen. It lists the ways to name the inviter (a friend's promo
 * code, and a driver's car number except for ambulance services), sends the text entered in a row
 * to the server and reports the answer as a message paired with whether the screen should close.
 * A friend's promo code is sent by setFriendPromocodeBlock, a driver's car number by
 * SetDriverBortIdPromoAction, which closes the screen once the server has answered.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import telsanix.taxi711.R

class WhoInvitedYouViewModel(settingsService: SettingsService) : ViewModel() {

    @JvmField
    val loading = MutableLiveData<Boolean>(false)

    @JvmField
    val invitedUsers = MutableLiveData<List<PromoCodeOption>>()

    @JvmField
    val errorMessage = SingleLiveEvent<Pair<String, Boolean>>()

    /** Called by a row with its position and the text entered in it. */
    @JvmField
    val onItemClick: (Int, String) -> Unit = { position, text -> submit(position, text) }

    /** The answer sent last, which close() sends again. */
    private var lastResult: Pair<String, Boolean>? = null
    private val disposables = CompositeDisposable()

    init {
        disposables.add(settingsService.getServiceType().stream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { firmType ->
                    val options = ArrayList<PromoCodeOption>()
                    val resources = ResourceManager.Companion.instance
                    options.add(PromoCodeOption(resources.getString(R.string.enter_friend_promocode), 1, true, "fr"))
                    if (firmType != Settings.FirmType.Ambulance) {
                        options.add(PromoCodeOption(resources.getString(R.string.enter_driver_bort_id), 1, true, "dr"))
                    }
                    invitedUsers.value = options
                })
    }

    private fun submit(position: Int, text: String) {
        val option = invitedUsers.value?.getOrNull(position) ?: return
        val value = text.trim()
        if (value.isEmpty() || loading.value == true) return
        if (option.key == "fr") {
            // A friend's promo code goes through the first commit's setFriendPromocodeBlock.
            viewModelScope.launch { setFriendPromocodeBlock(this@WhoInvitedYouViewModel, value) }
            return
        }
        // A driver's car number goes through the first commit's SetDriverBortIdPromoAction.
        viewModelScope.launch { SetDriverBortIdPromoAction(this@WhoInvitedYouViewModel, value).run() }
    }

    /** Sends an answer to the screen: its text, and whether the screen then closes. */
    fun postResult(result: Pair<String, Boolean>) {
        lastResult = result
        errorMessage.postValue(result)
    }

    /**
     * Closes the screen: the answer sent last goes again with its close flag set. An answer posted
     * and not delivered yet is replaced by it, so the screen shows that text once and goes back.
     */
    fun close() {
        errorMessage.postValue((lastResult?.first ?: "") to true)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
