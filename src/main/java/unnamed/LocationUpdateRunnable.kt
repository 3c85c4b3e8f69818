package unnamed

import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CancellableContinuation

class LocationUpdateRunnable(
    private val client: LocationClient,
    private val done: BooleanRef,
    private val continuation: CancellableContinuation<Location2?>,
) : Runnable {
    override fun run() {
        // Separate request, removed again once its first result arrives
        val locationRequest = LocationRequest().apply {
            p(100)
            g(250L)
            k(250L)
        }
        client.requestLocationUpdates(
            locationRequest,
            LocationUpdateCallback(done, continuation),
            null,
        )
    }
}
