/*
 * Watches the device's connectivity for MainViewModel: when the network comes back, the pickup
 * address that could not be looked up offline is looked up again.
 */
package unnamed

import androidx.lifecycle.Observer

class ConnectionStateObserver(private val viewModel: MainViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value && viewModel.pickupAddress.value == null) {
            viewModel.updateFirstAddressIfNeed()
        }
    }
}
