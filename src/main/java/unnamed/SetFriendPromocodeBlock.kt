/*
 * Submits a friend promo code off the main thread and reports progress and outcome through the
 * view model's loading and errorMessage values.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

// Отправляет промокод друга и обновляет состояние загрузки и результат
 suspend fun setFriendPromocodeBlock(viewModel: WhoInvitedYouViewModel,promocode: String) {
        try {
            viewModel.loading.value = true
            val response = withContext(Dispatchers.IO) { checkFriendPromocodeBlock(promocode) }
            val errorMessage = response.errorMessage
            // Loading is cleared before the response is inspected, so both the error path and the
            // success path end it.
            viewModel.loading.value = false

            if (errorMessage != null) {
                viewModel.errorMessage.value = errorMessage to false
                return
            }

            // Промокод принят
            if (response.id == 1) {
                // An empty message paired with true signals success; any other id leaves
                // errorMessage untouched.
                viewModel.errorMessage.value = "" to true
            }

        } catch ( e: Exception) {
            viewModel.loading.value = false
            viewModel.errorMessage.value = ResourceManager.Companion.instance.getString(R.string.promocode_error) to false
        }
    }
