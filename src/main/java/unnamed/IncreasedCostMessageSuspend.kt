/*
 * Shows an alert for the given order through the view model's orders service, with the expensive
 * string resource.
 */
package unnamed

import telsanix.taxi711.R

internal class IncreasedCostMessageSuspend(private val viewModel: MainViewModel, private val alertTarget: Order) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        viewModel.currentOrdersService.showAlert(alertTarget, ResourceManager.Companion.instance.getString(R.string.expensive))
    }
}
