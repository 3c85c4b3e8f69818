/*
 * Registers a separate high-frequency request whose SingleLocationCallback removes it after the
 * first result and resumes the waiting coroutine only once.
 */
package unnamed

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CancellableContinuation

class LocationUpdateRunnable(
    private val client: FusedLocationProviderClient,
    private val done: BooleanRef,
    private val continuation: CancellableContinuation<GeoPoint?>,
) : Runnable {
    override fun run() {
        // Separate request, removed again once its first result arrives
        val locationRequest = LocationRequest().apply {
            priority = 100
            fastestInterval = 250L
            // The 250 ms interval gets a first fix quickly, since only that single result is used.
            interval = 250L
        }
        client.requestLocationUpdates(
            locationRequest,
            SingleLocationCallback(done, continuation),
            null,
        )
    }
}
