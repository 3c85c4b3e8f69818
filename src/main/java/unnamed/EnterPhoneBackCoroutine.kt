/*
 * Loads the firms, treating a failed load as an empty list, and sets isLoading only when exactly
 * one firm exists. That flag then picks RefreshState or a state built without a driver.
 */
package unnamed

class EnterPhoneBackCoroutine(private val viewModel: RideApproverViewModel) {
    suspend fun enterPhoneBack() {
        val firms = viewModel.firmsService.getFirms().getValueOrNull().orEmpty()

        viewModel.isLoading = firms.size == 1
        Logger2.Forest.tag("EnterViewModel").d2(
            "Is single service app: ${viewModel.isLoading}. Firms count: ${firms.size}"
        )

        viewModel.mutableState.setValue(
            when {
                viewModel.isLoading -> RideApproverViewModel.RideScreenState.RefreshState
                else -> viewModel.buildState(false)
            }
        )
    }
}
