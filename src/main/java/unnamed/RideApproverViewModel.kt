package unnamed

import androidx.lifecycle.LiveData

class RideApproverViewModel(
    private val approver: RideApprover,
    private val lastRidesDao: LastRidesDao,
    private val deepLinkService: DeepLinkService,
    private val firmsService: FirmsService,
    private val accountService: AccountService
) : dv2() {
    var isLoading = false
    var checkInProgress = false
    private val disposables = fw(0)
    private val mutableState = SingleLiveEvent<RideScreenState>()
    val state: LiveData<RideScreenState> = mutableState
    private val mutableResult = vg1<ErrorType>()
    val result: LiveData<ErrorType> = mutableResult
    private val observer: ll1<ApproverStatus> = ApproverStatusObserver(this)

    init {
        approver.status().f(observer)
    }

    private fun buildState(cancellable: Boolean): RideScreenState {
        return RideScreenState.ConfirmState(
                {
                    firmsService.selectFirm(it)
                    mutableState.l(RideScreenState.DoneState)
                },
                { mutableState.l(RideScreenState.RefreshState) },
                cancellable
        )
    }

    override fun c() {
        approver.status().i(observer)
        disposables.c()
    }

    suspend fun checkRideApproval() {
        val currentId = firmsService.currentFirm()!!.firmId
        val currentCityId = firmsService.currentFirm()!!.cityId
        val rideData = deepLinkService.find(DeepLink.RideData::class)
        if (rideData == null || rideData.firmId == null || rideData.cityId == null) {
            approver.complete()
            return
        }
        if (currentId == rideData.firmId && currentCityId == rideData.cityId) {
            approver.complete()
            return
        }
        val ride = firmsService.loadFirms().successOrNull()?.firstOrNull {
            it.firmId == rideData.firmId && it.cityId == rideData.cityId
        } ?: kotlin.run {
            approver.complete()
            return
        }
        val result = accountService.switchFirm(ride)
        if (result.successOrNull().orFalse()) {
            approver.complete()
        } else {
            (result.errorOrNull() as? ApproverError)?.let {
                mutableResult.l(it)
            }
        }
    }

    suspend fun resolveLastRide() {
        val currentId = firmsService.currentFirm()?.firmId
        val currentCityId = firmsService.currentFirm()?.cityId
        val rideData = deepLinkService.find(DeepLink.RideData::class)
        if (rideData == null || rideData.firmId == null || rideData.cityId == null ||
                currentId == rideData.firmId && currentCityId == rideData.cityId
        ) {
            val firms = firmsService.loadFirms().successOrNull() ?: listOf()
            isLoading = firms.size == 1
            if (firms.size == 1) {
                firmsService.selectFirm(firms[0])
                mutableState.l(RideScreenState.DoneState)
            } else {
                mutableState.l(buildState(true))
            }
            return
        }
        try {
            val firm = firmsService.loadFirms().successOrNull()?.firstOrNull {
                it.firmId == rideData.firmId && it.cityId == rideData.cityId
            }
            if (firm == null) {
                // The deep-linked firm is unknown: drop the stored preferences
                val editor = AppPreferences.preferences.edit()
                editor.clear()
                editor.commit()
                mutableState.l(buildState(true))
            } else {
                firmsService.selectFirm(firm)
                mutableState.l(RideScreenState.DoneState)
            }
        } catch (e: Exception) {
            mutableState.l(buildState(true))
        }
    }

    sealed class RideScreenState {

        object ErrorState : RideScreenState()

        object DoneState : RideScreenState()

        object RefreshState : RideScreenState()

        class ConfirmState(
                val onSelect: (Firm) -> Unit,
                val onCancel: () -> Unit,
                val cancellable: Boolean
        ) : RideScreenState()

    }
}
