/*
 * Fetches a card-adding URL inside withContext on Dispatchers.IO, keeping the view model's loading
 * flag set for the call, then posts the failure or the URL as an event.
 */
package unnamed

import kotlinx.coroutines.withContext
import unnamed.PaymentMethodsSelectionViewModel.Event
import kotlinx.coroutines.Dispatchers

class OpenCardAddingCoroutine(private val viewModel: PaymentMethodsSelectionViewModel) {

    suspend fun openCardAdding() {
        viewModel.paymentsLoading = true
        viewModel.updateLoadingState()

        val result = withContext(Dispatchers.IO) { viewModel.paymentsService.getURLForAddingCard() }

        viewModel.paymentsLoading = false
        viewModel.updateLoadingState()

        result.getErrorOrNull()?.also { error ->
            viewModel.event.setValue(Event.Error(CommonUtils.describeError(error) ?: ""))
            // Clears the event right after posting it, and does the same for the URL below.
            viewModel.event.setValue(null)
        }
        result.getValueOrNull()?.also { url ->
            viewModel.event.setValue(Event.Info(url))
            viewModel.event.setValue(null)
        }
    }
}
