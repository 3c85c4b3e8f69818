/*
 * Passes position to removeDriverFromBlackList on a new DriverManagementClientImpl and returns
 * that call's result.
 */
package unnamed

private class RemovePositionCoroutine(private val position: Int) {
   suspend operator fun invoke(): Boolean {
      return DriverManagementClientImpl().removeDriverFromBlackList(position)
   }
}
