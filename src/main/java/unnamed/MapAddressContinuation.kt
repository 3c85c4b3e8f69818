/*
 * Reverse-geocodes a map point into an address using the default search parameters with the view
 * model's selected index, and returns null when the lookup does not succeed.
 */
package unnamed

internal class MapAddressContinuation(
    private val viewModel: MainViewModel,
    private val point: GeoPoint
) {
    suspend operator fun invoke() =
        viewModel.addressService.findAddress(
            point,
            AddressService.SearchParams.DEFAULT.copy(
                AddressService.SearchParams.DEFAULT.type,
                false,
                viewModel.selectedIndex,
                1
            )
        ).successOrNull()?.address
}
