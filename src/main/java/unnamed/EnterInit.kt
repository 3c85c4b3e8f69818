/*
 * Runs startup: forwards an optional deep link, refreshes recent rides, loads firms, then picks
 * the first step by whether a firm is chosen and a phone number is known.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnterInit(
    private val uri: Uri?,
    private val viewModel: RideApproverViewModel
) {
    suspend fun start() {
        uri?.let { nonNullUri ->
            viewModel.deepLinkService.handle(nonNullUri.toString())
        }

        withContext(Dispatchers.IO) {
            viewModel.lastRidesDao.refresh()
        }

        val loadResult = viewModel.firmsService.getFirms()
        val activeFirms = loadResult.getValueOrNull().orEmpty()
        // True only when exactly one firm loaded; a null result becomes an empty list, so
        // isLoading is false.
        viewModel.isLoading = (activeFirms.size == 1)

        if (viewModel.firmsService.getSelectedFirm() == null) {
            Logger2.Forest.tag("EnterViewModel").d2("Start service choose")
            viewModel.resolveLastRide()
        } else if (viewModel.accountService.account?.phone == null) {
            Logger2.Forest.tag("EnterViewModel").d2("Start enter phone")
            viewModel.mutableState.value = RideApproverViewModel.RideScreenState.DoneState
        } else {
            withContext(Dispatchers.IO) {
                Logger2.Forest.tag("EnterViewModel").d2("Start main view")
                viewModel.checkRideApproval()
            }
        }
    }
}
