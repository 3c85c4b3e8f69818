/*
 * One-shot location callback (SingleLocationCallback): the first result removes the request and
 * resumes the waiting coroutine once; LocationUpdateCallback.java hears the continuous updates.
 */
package unnamed

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CancellableContinuation

class SingleLocationCallback(
    private val done: BooleanRef,
    private val continuation: CancellableContinuation<GeoPoint?>,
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
