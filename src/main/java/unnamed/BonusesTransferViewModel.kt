/*
 * Drives a bonus-transfer screen: it loads a bonus limit through RxJava and a country mask list
 * through coroutines, then handles each Action the UI passes to action. Entered amounts are
 * clamped against the loaded limit and published through bonusValue. A transfer runs on the IO
 * dispatcher with loading set around it, and its outcome becomes an Effect posted to messages.
 * Until the limit arrives, bonusLimit is null and every entered amount resolves to 1.0.
 */
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import telsanix.taxi711.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class BonusesTransferViewModel(
    private val bonusesService: BonusStore,
    @JvmField val resourcesManager: ResourceManager,
    private val phoneNumberService: PhoneNumberService,
) : ViewModel() {

    sealed class Action {
        data class CurrentBonusValue(val enteredValue: Double) : Action()
        data class SendClick(val enteredPhone: String, val enteredBonusValue: Double) : Action()
        data class SelectMask(val mask: Mask) : Action()
    }

    sealed class Effect {
        data class InfoMessage(val title: String) : Effect()
        data class Dismiss(val withMessage: String) : Effect()
    }

    private val disposables = CompositeDisposable()

    @JvmField
    var bonusLimit: Validator<Double?>? = null

    @JvmField
    val messages = SingleLiveEvent<Effect>()

    val messageData: LiveData<Effect> = messages

    @JvmField
    val bonusValue = MutableLiveData(1.0)

    val bonusValueData: LiveData<Double> = bonusValue

    val loading = MutableLiveData(false)

    @JvmField
    val bonusRange = MutableLiveData<Pair<Double?, Double?>>()

    val masks = MutableLiveData<List<Mask>>()
    val selectedMask = MutableLiveData<Mask>()

    init {
        // The limit is assigned on the main thread, and the subscription is held in disposables so
        // onCleared can end it.
        bonusesService.loadBonusLimit()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bonusLimit = it }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            .addTo(disposables)

        viewModelScope.launch {
            // A failed country lookup yields an empty list rather than an error, and the selected
            // country's value is read once here rather than observed afterwards.
            val loadedMasks = withContext(Dispatchers.IO) { phoneNumberService.getCountries().getOrNull() ?: emptyList() }
            val maskSource = phoneNumberService.observeSelectedCountry()
            masks.value = loadedMasks
            selectedMask.value = maskSource.value
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun action(action: Action) {
        when (action) {
            is Action.CurrentBonusValue -> {
                // Values outside the limit fall back to the maximum when too large, otherwise to 1.0
                val maxValue = bonusLimit?.value ?: 1.0
                // Example: with a limit value of 500, an entry of 700 that validate rejects
                // becomes 500, and a rejected entry of 0 becomes 1.0.
                bonusValue.value = when {
                    bonusLimit?.validate(action.enteredValue) == true -> action.enteredValue
                    action.enteredValue > maxValue -> maxValue
                    else -> 1.0
                }
            }
            is Action.SendClick -> {
                viewModelScope.launch {
                    loading.value = true

                    val result = withContext(Dispatchers.IO) {
                        bonusesService.transfer(action.enteredPhone, action.enteredBonusValue)
                    }

                    // Cleared before the result is inspected, so loading ends whether the transfer
                    // succeeded or returned an error.
                    loading.value = false

                    // A result whose value is neither true nor an error, such as false, posts no
                    // Effect at all.
                    when {
                        result.getValueOrNull() == true -> {
                            Effect.Dismiss(resourcesManager.getString(R.string.bonus_transfer_success))
                        }

                        result.getErrorOrNull() != null -> {
                            // An error that is not an ErrorType gives a null description, which is
                            // still passed as the format argument of the error string.
                            val error = (result.getError() as? ErrorType)?.let { CommonUtils.describeError(it) }

                            Effect.InfoMessage(resourcesManager.getString(R.string.bonus_transfer_error, error))
                        }

                        else -> null
                    }?.let(messages::setValue)
                }
            }
            is Action.SelectMask -> {
                selectedMask.value = action.mask
            }
        }
    }

}
