/*
 * Loads the firms, treating a failed load as an empty list, and sets isLoading only when exactly
 * one firm exists. That flag then picks RefreshState or a state built without a driver.
 */
package unnamed

class EnterPhoneBackCoroutine(private val viewModel: RideApproverViewModel) {
    suspend fun enterPhoneBack() {
        val firms = viewModel.firmsService.getFirms().getValueOrNull().orEmpty()

        viewModel.isLoading = firms.size == 1
        Logger.d(
            "Is single service app: ${viewModel.isLoading}. Firms count: ${firms.size}",
            tag = "EnterViewModel"
        )

        viewModel.mutableState.setState(
            when {
                viewModel.isLoading -> RideApproverViewModel.RideScreenState.RefreshState
                else -> viewModel.buildState(hasDriver = false)
            }
        )
    }
}
