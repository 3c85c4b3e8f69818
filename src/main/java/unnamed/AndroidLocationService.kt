package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

object AndroidLocationService : LocationProvider {
    var fusedClient: LocationClient? = null
    var updatesStarted = false
    var activityRef: WeakReference<Activity>? = null
    var activityChanged = false

    // Holds the latest location delivered by the updates
    val locationInternal: MutableProgress<Location2> = MutableProgress(Location2.UNDEFINED)

    // Defining the location request
    val locationRequest = LocationRequest().apply {
        p(102)
        g(1000L)
        k(2000L)
    }

    // Building the location client settings request object
    val settingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(true)
        .build()

    val locationCallback: LocationCallback = LoggingLocationCallback()

    override suspend fun getCurrentLocation(): Location2? {
        if (updatesStarted) {
            return locationInternal.value
        }
        return try {
            fusedClient?.let { client ->
                requestSingleLocation(client)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    suspend fun requestSingleLocation(client: LocationClient): Location2? {
        return suspendCancellableCoroutine { continuation ->
            val done = BooleanRef()
            Handler(Looper.getMainLooper()).post(
                LocationUpdateRunnable(
                    client,
                    done,
                    continuation,
                ),
            )
        }
    }

    // Exposes the location state as read-only to classes using this service.
    override fun getLocationState(): ReadOnlyProgress<Location2> = locationInternal

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        activityChanged = false
    }

    fun startLocationUpdates() {
        if (fusedClient == null) {
            Log.w("LocationService", "Attempt launch location client which is not initialized")
            return
        }
        if (updatesStarted) {
            return
        }
        updatesStarted = true
        activityRef?.get()?.let { activity ->
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnFailureListener(LocationErrorHandler::onError)
                .addOnSuccessListener(LocationSuccessListener(activity))
        }
        Log.i("LocationService", "Started location updates")
        // Start the continuous location updates
        fusedClient?.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null,
        )
    }
}
