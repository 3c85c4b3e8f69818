package unnamed

import kotlinx.coroutines.CoroutineScope

// Once the firm's server is connected again, the main screen asks for the device's position and
// takes it as the pickup point (source 3, as a position the device reported).
class LocationJob(
	val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val location = AndroidLocationService.getCurrentLocation() ?: return
		viewModel.handleAction(MainViewModel.ScreenAction.PickNewLocation(location, 3))
	}
}
