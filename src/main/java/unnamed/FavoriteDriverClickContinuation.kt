/*
 * Toggles the favourite status of the driver in state through driversService; an empty state does
 * nothing.
 */
package unnamed

suspend fun LastRidesViewModel.favoriteListDriverClick() {
    val driver = state.value ?: return

    if (driver.isFavorite) {
        driversService.removeFromFavorites(driver.id, -2)
    } else {
        driversService.addToFavorites(driver.id, -2, null)
    }
}
