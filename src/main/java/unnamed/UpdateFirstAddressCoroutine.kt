package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdateFirstAddressCoroutine(
	val viewModel: MainViewModel,
	val mapState: GeoPoint,
) : suspend (CoroutineScope) -> GeocodeResult {
	// Falls back to the default result when nothing was resolved
	override suspend fun invoke(scope: CoroutineScope): GeocodeResult = viewModel.addressService.resolve(
		mapState,
		AddressService.SearchParams.DEFAULT.copy(type = 0)
	).getValueOrNull() ?: GeocodeResult.default
}
