package unnamed

import kotlinx.coroutines.CoroutineScope

class PickupAddressCoroutine(
	val viewModel: MainViewModel,
	val location: GeoPoint,
) : suspend (CoroutineScope) -> Address2? {
	// The pickup point's address is the nearest one the geocoder finds; null when none is found
	override suspend fun invoke(scope: CoroutineScope): Address2? = viewModel.addressService.resolve(
		location,
		AddressService.SearchParams.DEFAULT.copy(type = 0)
	).getValueOrNull()?.nearestPoints?.firstOrNull()
}
