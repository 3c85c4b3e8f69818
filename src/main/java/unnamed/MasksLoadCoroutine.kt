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
        // Each selection loads on its own: one that finishes after a newer selection does not replace it
        if (state == viewModel.phoneNumberService.observeSelectedCountry().value) {
            viewModel.selectedPhone.value = state
        }
    }
}
