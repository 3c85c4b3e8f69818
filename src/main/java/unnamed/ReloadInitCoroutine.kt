package unnamed

import kotlinx.coroutines.withContext

class ReloadInitCoroutine(
    private val viewModel: EnterViewModel
) {
    suspend operator fun invoke() {
        withContext(h60.c) {
            viewModel.checkRideApproval()
        }
    }
}
