/*
 * Waits five seconds, refetches the firm list, and sends the initial config only if that fetch
 * reports success; any failure is printed and swallowed.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class UpdateSocketAddressCoroutine(
    private val manager: OrdersApiHolder
) {
    suspend operator fun invoke() {
        try {
            delay(5000)
            val result = manager.firmsProvider.fetchFirms()
            // A null value throws here, and a non-Boolean value fails the cast; the catch below
            // handles both.
            val success = result.valueOrNull as Boolean? ?: throw RuntimeException()
            if (success != true) {
                throw RuntimeException()
            }
            manager.sendInitialConfig()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}
