package unnamed

import kotlinx.coroutines.CoroutineScope
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity

// Launched by the main screen's location button: moves the pickup to where the device is.
// Source 0 marks the device's own location (1 is the map camera, 2 the route's last point, 3 the fallback).
class CheckLocationClickCoroutine(private val activity: AuthorizedActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appLocation = AndroidLocationService.getCurrentLocation() ?: return
        if (appLocation == GeoPoint.DEFAULT) return
        activity.getMainViewModel()
            .handleAction(MainViewModel.ScreenAction.PickNewLocation(appLocation, 0))
    }
}
