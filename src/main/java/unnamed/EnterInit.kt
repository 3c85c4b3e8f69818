/*
 * Runs startup: forwards an optional deep link, refreshes recent rides, loads firms, then picks
 * the first step by whether a firm is chosen and a phone number is known.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

class EnterInit(
    private val uri: Uri?,
    private val viewModel: RideApproverViewModel
) {
    suspend fun start() {
        uri?.let { nonNullUri ->
            viewModel.deepLinkService.handle(nonNullUri.toString())
        }

        withContext(h60.c) {
            viewModel.lastRidesDao.refresh()
        }

        val loadResult = viewModel.firmsService.loadFirms()
        val activeFirms = loadResult.valueOrNull.orEmpty()
        // True only when exactly one firm loaded; a null result becomes an empty list, so
        // isLoading is false.
        viewModel.isLoading = (activeFirms.size == 1)

        if (viewModel.firmsService.currentFirm() == null) {
            Logger2.Forest.log("Start service choose", "EnterViewModel")
            viewModel.resolveLastRide()
        } else if (viewModel.accountService.phone() == null) {
            Logger2.Forest.log("Start enter phone", "EnterViewModel")
            viewModel.mutableState.value = RideApproverViewModel.RideScreenState.DoneState
        } else {
            withContext(h60.c) {
                Logger2.Forest.log("Start main view", "EnterViewModel")
                viewModel.checkRideApproval()
            }
        }
    }
}
