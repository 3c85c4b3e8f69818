package unnamed

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CancellableContinuation

class LocationUpdateCallback(
    private val done: BooleanRef,
    private val continuation: CancellableContinuation<Location2?>,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        AndroidLocationService.fusedClient?.removeLocationUpdates(this)
        if (!done.element) {
            continuation.resume(result.asLocation(), IgnoreFailureHandler)
        }
        done.element = true
    }

    override fun onLocationAvailability(p0: LocationAvailability) {
        // Availability changes are ignored
    }
}
