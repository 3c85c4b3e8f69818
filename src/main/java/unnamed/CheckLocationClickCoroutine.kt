package unnamed

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity

suspend fun checkLocationClick(activity: AuthorizedActivity) {
    val appLocation = AndroidLocationService.getCurrentLocation() ?: return
    if (appLocation == Location2.UNDEFINED) return
    activity.getMainViewModel()
        .handleAction(MainViewModel.ScreenAction.PickNewLocation(appLocation, OldLocation.LocationState.UNKNOWN))
}
