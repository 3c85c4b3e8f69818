/*
 * Runs the view model's ride approval check on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadInitCoroutine(
    private val viewModel: RideApproverViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.checkRideApproval()
        }
    }
}
