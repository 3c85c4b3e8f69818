/*
 * Sets the promo text to an unsupported-service message that names the pickup address, found by a
 * search on Dispatchers.IO. When the search yields null, the generic zone string is used. A null
 * pickupLocation throws.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

class ZoneUnsupportedNotifier(
    private val viewModel: MainViewModel
) {

    suspend fun notifyUnsupported() {
        val zoneName = withContext(Dispatchers.IO) {
            viewModel.addressService.search(viewModel.pickupLocation!!)
                .getOrNull() ?: ResourceManager.Companion.instance.getString(R.string.zone)
        }
        val alertMessage = ResourceManager.Companion.instance.getString(R.string.unsupported_with_service, zoneName)
        viewModel.promoText.value = alertMessage
    }
}
