package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.client.api.main.exceptions.RequestException

class SetDriverBortIdPromoAction(
        private val viewModel: WhoInvitedYouViewModel,
        private val bortId: String
) {
    suspend fun run() {
        try {
            viewModel.loading.value = true

            val bortIdResult: BortIdResult = withContext(Dispatchers.IO) {
                BaseTelsaNixAuthorizedClient().setInvitedDriverBortId(bortId)
            }

            viewModel.loading.value = false

            when {
                bortIdResult.error != null -> viewModel.mutableResult.postValue(bortIdResult.error!! to false)
                bortIdResult.status == 1 -> viewModel.mutableResult.postValue("" to true)
            }

            viewModel.close()

        } catch (ex: Exception) {
            if (ex is RequestException) {
                viewModel.mutableResult.postValue(ex.message.orEmpty() to false)
                if (ex.subCode == -7) {
                    viewModel.close()
                }
            }

            viewModel.loading.value = false
        }
    }
}
