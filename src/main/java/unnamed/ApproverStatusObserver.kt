/*
 * Forwards the approver's outcome to the enter screen's view model: an approved client goes on to
 * the main screen, a refused one gets the error that stopped the approval shown.
 */
package unnamed

import androidx.lifecycle.Observer

class ApproverStatusObserver(private val viewModel: RideApproverViewModel) : Observer<InitializationApproveResult> {

    override fun onChanged(value: InitializationApproveResult) {
        if (value.approved) {
            // ErrorState is the approved state: EnterStateObserver opens the main screen on it.
            viewModel.mutableState.postValue(RideApproverViewModel.RideScreenState.ErrorState)
        } else {
            viewModel.mutableResult.postValue(value.errorType)
        }
    }
}
