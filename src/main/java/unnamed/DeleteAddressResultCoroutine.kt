/*
 * Hands the address deletion to the view model's repository and returns the untyped result.
 */
package unnamed

class DeleteAddressResultCoroutine(
    private val viewModel: FavoriteAddressesViewModel,
    private val address: Address3
) {

    suspend operator fun invoke(): Any? = viewModel.repository.deleteAddress(address)
}
