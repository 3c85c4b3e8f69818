package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ReloadInitCoroutine(
    private val viewModel: EnterViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.checkRideApproval()
        }
    }
}
