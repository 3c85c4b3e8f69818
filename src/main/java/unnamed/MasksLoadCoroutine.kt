package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MasksLoadCoroutine(private val viewModel: EnterPhoneViewModel, private val state: Mask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val masks = withContext(Dispatchers.IO) {
            viewModel.phoneNumberService.getCountries().getOrNull() ?: listOf()
        }
        viewModel.phoneNumbers.value = masks
        viewModel.selectedPhone.value = state
    }
}
