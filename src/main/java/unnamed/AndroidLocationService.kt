/*
 * Wraps the fused location client as one shared service, and setActivity must run first to keep a
 * weak activity reference and create the client. startLocationUpdates checks location settings
 * through that activity and starts continuous updates delivered to locationCallback.
 * getCurrentLocation either returns the subject's cached value while those updates run, or makes a
 * one-shot request: requestSingleLocation posts a LocationUpdateRunnable to the main looper, whose
 * SingleLocationCallback resumes the suspended caller.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.suspendCancellableCoroutine

object AndroidLocationService : LocationProvider {
    var fusedClient: FusedLocationProviderClient? = null
    var updatesStarted = false
    /**
     * Held weakly so this singleton does not keep the activity alive; once it is collected, the
     * settings check is skipped.
     */
    var activityRef: WeakReference<Activity>? = null
    @JvmField
    var resolutionStarted = false

    // Holds the latest location delivered by the updates
    @JvmField
    val locationInternal: BehaviorSubject<GeoPoint> = BehaviorSubject.createDefault(GeoPoint.DEFAULT)

    // Defining the location request
    val locationRequest = LocationRequest().apply {
        priority = 102
        // Updates come at most every 1000 ms and normally every 2000 ms.
        fastestInterval = 1000L
        interval = 2000L
    }

    // Building the location client settings request object
    val settingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(true)
        .build()

    val locationCallback: LocationCallback = LocationUpdateCallback()

    /**
     * While updates run, this returns the cached value, which stays GeoPoint.DEFAULT until a
     * location is pushed. Otherwise it returns null when no client is set or the one-shot request
     * throws.
     */
    suspend fun getCurrentLocation(): GeoPoint? {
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

    suspend fun requestSingleLocation(client: FusedLocationProviderClient): GeoPoint? {
        return suspendCancellableCoroutine { continuation ->
            val done = BooleanRef()
            // Posting to the main looper makes the request with a null looper come from a looper
            // thread, so the callback runs on the main thread.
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
    override fun getLocationState(): Observable<GeoPoint> = locationInternal

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        resolutionStarted = false
        fusedClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    fun startLocationUpdates() {
        if (fusedClient == null) {
            Log.w("LocationService", "Attempt launch location client which is not initialized")
            return
        }
        if (updatesStarted) {
            return
        }
        // Set before the requests are made, so any later call returns early even if the settings
        // check fails.
        updatesStarted = true
        activityRef?.get()?.let { activity ->
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnFailureListener(CallbackDispatcher(activity))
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
