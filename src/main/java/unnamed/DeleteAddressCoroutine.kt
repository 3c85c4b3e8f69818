/*
 * Deletes an address on the IO dispatcher. Only when the result's data is true does it post a
 * FavoriteAddressesTask with argument 0 to the view model's handler.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAddressCoroutine(
    private val viewModel: FavoriteAddressesViewModel,
    private val address: Address3
) {

    suspend operator fun invoke() {
        val deleteResult = withContext(Dispatchers.IO) {
            DeleteAddressResultCoroutine(viewModel, address).invoke()
        } as OperationResult

        // If the delete result is not an OperationResult, the cast above fails.
        if (LocationResultUtils.orFalse(deleteResult.getData() as Boolean?)) {
            viewModel.handler.post(
                FavoriteAddressesTask(
                    viewModel,
                    0
                )
            )
        }
    }
}
