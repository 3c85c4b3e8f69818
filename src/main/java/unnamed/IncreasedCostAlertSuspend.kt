/*
 * Runs the increased-cost message step for an order on the IO dispatcher and suspends until that
 * step finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IncreasedCostAlertSuspend(private val viewModel: MainViewModel, private val alertTarget: Order) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            IncreasedCostMessageSuspend(viewModel, alertTarget).invoke()
        }
    }
}
