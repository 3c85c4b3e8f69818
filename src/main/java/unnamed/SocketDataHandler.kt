/*
 * Sends the pair's second value to the debug log as invalid order JSON, and only logs any send
 * failure.
 */
package unnamed

class SocketDataHandler(private val message: Pair<String, String>) {

    suspend fun handle() {
        try {
            BaseTelsaNixAuthorizedClient().debug("Invalid socket order JSON!", "Received data: ${message.second}")
        } catch (e: Exception) {
            ErrorReporter.Holder.impl.logException(e)
        }
    }
}
