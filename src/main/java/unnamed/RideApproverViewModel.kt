/*
 * Chooses which firm the ride screen uses by weighing a deep-linked ride against the currently
 * selected firm. The view model observes the approver's state for its whole life and detaches in
 * onCleared. checkRideApproval switches the account to a deep-linked firm before it starts
 * approval. resolveLastRide either selects a firm directly or posts a ConfirmState whose callbacks
 * select a firm or request a refresh. Screen states are sent through a single-shot event, and
 * errors through plain LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RideApproverViewModel(
    @JvmField val approver: InitializationApprover,
    val lastRidesDao: LastRideDao,
    val deepLinkService: DeepLinkService,
    val firmsService: AppComponent,
    val accountService: AccountRepository
) : ViewModel() {
    /**
     * Set to true only when resolveLastRide finds exactly one firm and selects it automatically.
     */
    var isLoading = false
    @JvmField
    var checkInProgress = false
    private val disposables = CompositeDisposable()
    @JvmField
    val mutableState = SingleLiveEvent<RideScreenState>()
    @JvmField
    val state: LiveData<RideScreenState> = mutableState
    @JvmField
    val mutableResult = MutableLiveData<ErrorType>()
    @JvmField
    val result: LiveData<ErrorType> = mutableResult
    private val observer: Observer<InitializationApproveResult> = ApproverStatusObserver(this)

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        approver.state.observeForever(observer)
    }

    fun buildState(cancellable: Boolean): RideScreenState {
        return RideScreenState.ConfirmState(
                {
                    firmsService.selectFirm(it)
                    firmsService.resetSelectedFirm(false)
                    mutableState.postValue(RideScreenState.DoneState)
                },
                { mutableState.postValue(RideScreenState.RefreshState) },
                cancellable
        )
    }

    override fun onCleared() {
        approver.state.removeObserver(observer)
        disposables.dispose()
    }

    suspend fun checkRideApproval() {
        // Both !! calls throw if no firm is selected, whereas resolveLastRide uses safe calls for
        // the same lookup.
        val currentId = firmsService.getSelectedFirm()!!.firmId
        val currentCityId = firmsService.getSelectedFirm()!!.serviceId
        val rideData = deepLinkService.find(DeepLink.RideData::class)
        if (rideData == null || rideData.firmId == null || rideData.cityId == null) {
            approver.startInitApprove()
            return
        }
        if (currentId == rideData.firmId && currentCityId == rideData.cityId) {
            approver.startInitApprove()
            return
        }
        // If the deep-linked firm is missing from the loaded list, or the firm load fails, the
        // code falls back to plain approval.
        val ride = firmsService.getFirms().getValueOrNull()?.firstOrNull {
            it.firmId == rideData.firmId && it.serviceId == rideData.cityId
        } ?: kotlin.run {
            approver.startInitApprove()
            return
        }
        val result = suspendCoroutineUninterceptedOrReturn<ApiResult<Boolean>> { accountService.setFirm(ride, it) }
        // A false result, or an error that is not an ErrorType, posts nothing and does not start
        // approval.
        if (result.getValueOrNull() == true) {
            approver.startInitApprove()
        } else {
            (result.getErrorOrNull() as? ErrorType)?.let {
                mutableResult.postValue(it)
            }
        }
    }

    suspend fun resolveLastRide() {
        val currentId = firmsService.getSelectedFirm()?.firmId
        val currentCityId = firmsService.getSelectedFirm()?.serviceId
        val rideData = deepLinkService.find(DeepLink.RideData::class)
        // Example: with no selected firm, both current ids are null, so a deep link with firm and
        // city set does not match and goes on to the lookup below.
        if (rideData == null || rideData.firmId == null || rideData.cityId == null ||
                currentId == rideData.firmId && currentCityId == rideData.cityId
        ) {
            val firms = firmsService.getFirms().getValueOrNull() ?: listOf()
            // With zero or several firms, the user is asked to choose in a cancellable confirm
            // state.
            isLoading = firms.size == 1
            if (firms.size == 1) {
                firmsService.selectFirm(firms[0])
                mutableState.postValue(RideScreenState.DoneState)
            } else {
                mutableState.postValue(buildState(true))
            }
            return
        }
        try {
            val firm = firmsService.getFirms().getValueOrNull()?.firstOrNull {
                it.firmId == rideData.firmId && it.serviceId == rideData.cityId
            }
            if (firm == null) {
                // The deep-linked firm is unknown: drop the stored preferences
                val editor = AppPreferences.preferences.edit()
                // commit writes synchronously, so the cleared preferences are stored before the
                // confirm state is posted.
                editor.clear()
                editor.commit()
                mutableState.postValue(buildState(true))
            } else {
                firmsService.selectFirm(firm)
                firmsService.resetSelectedFirm(false)
                mutableState.postValue(RideScreenState.DoneState)
            }
        } catch (e: Exception) {
            // Any exception from the lookup, the selection or the preference editing also falls
            // back to asking the user.
            mutableState.postValue(buildState(true))
        }
    }

    sealed class RideScreenState {

        object ErrorState : RideScreenState()

        object DoneState : RideScreenState()

        object RefreshState : RideScreenState()

        class ConfirmState(
                @JvmField val onSelect: (Firm) -> Unit,
                @JvmField val onCancel: () -> Unit,
                @JvmField val cancellable: Boolean
        ) : RideScreenState()

    }
}
