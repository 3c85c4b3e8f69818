/*
 * Toggles the favourite status of the driver in state through driversService; an empty state does
 * nothing.
 */
package unnamed

internal suspend fun LastRidesViewModel.favoriteListDriverClick() {
    val driver = state.value ?: return

    if (driver.isFavorite) {
        driversService.removeDriverAt(driver.id, -2)
    } else {
        driversService.addDriverAt(driver.id, -2, null)
    }
}
