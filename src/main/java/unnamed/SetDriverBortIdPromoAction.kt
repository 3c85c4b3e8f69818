/*
 * Submits the bort id of the driver who invited the user and reports the outcome to the view model
 * as a message paired with a success flag. The loading flag is raised before the IO-dispatched
 * call and lowered again on both success and failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.client.api.main.exceptions.RequestException
import telsanix.taxi711.R

class SetDriverBortIdPromoAction(
        private val viewModel: WhoInvitedYouViewModel,
        private val bortId: String
) {
    suspend fun run() {
        try {
            viewModel.loading.value = true

            val bortIdResult: SetResults.SetInvitedDriverBortIdResult = withContext(Dispatchers.IO) {
                BaseTelsaNixAuthorizedClient().setInvitedDriverBortId(bortId)
            }

            viewModel.loading.value = false

            when {
                bortIdResult.errorMessage != null -> viewModel.postResult(bortIdResult.errorMessage!! to false)
                // Any other id without an error posts nothing, yet the screen still closes below.
                bortIdResult.id == 1 -> viewModel.postResult("" to true)
            }

            viewModel.close()

        } catch (ex: Exception) {
            if (ex is RequestException) {
                viewModel.postResult((ex as RequestException).message.orEmpty() to false)
                // Only subCode -7 also closes the screen. Other request errors leave it open.
                if (ex.subCode == -7) {
                    viewModel.close()
                }
            } else if (ex !is CancellationException) {
                viewModel.postResult(ResourceManager.Companion.instance.getString(R.string.promocode_error) to false)
            }

            viewModel.loading.value = false
        }
    }
}
