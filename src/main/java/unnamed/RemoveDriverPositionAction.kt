/*
 * Removes the driver with the given position id from the favorite list.
 */
package unnamed

class RemoveDriverPositionAction(
        private val positionId: Int
) {
    suspend fun run() =
       DriverManagementClientImpl().removeDriverFromFavoriteList(positionId)
}
