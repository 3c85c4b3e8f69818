package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MasksLoadCoroutine(private val viewModel: EnterPhoneViewModel, private val state: PhoneMask) : AsyncFunction {
    override suspend fun invoke(scope: CoroutineScope) {
        val masks = withContext(Dispatchers.IO) {
            viewModel.phoneNumberService.loadMasks().getOrNull() ?: listOf()
        }
        viewModel.masksLiveData.value = masks
        viewModel.stateLiveData.value = state
    }
}
