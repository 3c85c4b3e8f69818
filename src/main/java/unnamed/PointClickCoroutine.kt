/*
 * Handles a click on an address point for a TypeAddressViewModel. It shows loading and logs the
 * point, then either searches houses on a street or emits a navigation event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class PointClickCoroutine(
    private val viewModel: TypeAddressViewModel,
    private val point: Address2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        run {
            viewModel.loadingState.value = true
            AppLogger.log(point.toString())

            when (point.queryType) {
                Address2.QueryType.Street -> {

                    // Input is disabled and re-enabled 600 ms later through the main handler,
                    // while the selection shows the house digits followed by a trailing space.
                    viewModel.isEnabled = false
                    viewModel.addressSelection.value = getLastDigits(point) + " "
                    viewModel.mainHandler.postDelayed({
                        viewModel.isEnabled = true
                    }, 600)

                    val result = viewModel.searchService.search(
                        isFullLoad = true,
                        streetName = getToken(point),
                        houseNumber = getLastDigits(point),
                    )

                    // A HousesEmpty error navigates with the point; any other outcome, success or
                    // another error, posts valueOrNull to addressResult.
                    if (result.errorOrNull == OneRowSearchService2.Error.HousesEmpty) {
                        viewModel.navigationEvents.value = point
                    } else {
                        (viewModel.addressResult as MutableLiveData<Any?>).value = result.valueOrNull
                    }

                    viewModel.loadingState.value = false
                }

                else -> {
                    // Non-street points navigate directly without searching.
                    viewModel.navigationEvents.value = point
                    viewModel.loadingState.value = false
                }
            }
        }
    }

}
