/*
 * Requests Android location updates either through a PendingIntent or through a LocationListener.
 * Its own registrations pass a minimum distance of 0, so only the interval spaces the updates.
 * When the priority is 0 or 1 and the current provider is gps, it registers the network provider
 * as well. getLastLocation scans every provider's last known fix and reports the best one, or a
 * failure. Live fixes go through LocationUpdateListener, which passes on a fix only if
 * Coroutines.isBetterLocation ranks it above the last one it accepted.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

public class AndroidLocationEngine extends BaseLocationEngine {

    public AndroidLocationEngine(Context context) {
        super(context);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates(EngineRequest request, PendingIntent pendingIntent) {
        // The network registration below depends on isGpsProvider, which reads the inherited
        // provider field as it stands after this super call.
        super.requestLocationUpdates(request, pendingIntent);
        if (isGpsProvider(request.priority)) {
            // A rejected network registration only prints its stack trace, so the caller never
            // sees the IllegalArgumentException.
            try {
                ((LocationManager) context).requestLocationUpdates("network", request.interval, 0f, pendingIntent);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public Object createListener(EngineCallback callback) {
        // Each call makes a new listener with its own lastLocation, so the better-fix filter is
        // not shared between registrations.
        return new LocationUpdateListener(callback);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestListenerUpdates(EngineRequest request, Object listener, Looper looper) {
        // Any object that is not a LocationListener fails here with ClassCastException.
        LocationListener locationUpdateListener = (LocationListener) listener;
        // The provider is resolved and stored first because isGpsProvider, a few steps below,
        // reads this field.
        provider = resolveProvider(request.priority);
        ((LocationManager) context).requestLocationUpdates((String) provider, request.interval, 0f, locationUpdateListener, looper);
        // Also listen network provider
        if (isGpsProvider(request.priority)) {
            try {
                ((LocationManager) context).requestLocationUpdates("network", request.interval, 0f,
                        locationUpdateListener, looper);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses the best last known location among all providers.
     */
    @Override
    public void getLastLocation(EngineCallback<LocationResult> callback) {
        // Stays null if no provider yields a fix; otherwise it ends as the fix that won each
        // isBetterLocation comparison in turn.
        Location bestLocation = null;
        for (String provider : ((LocationManager) context).getAllProviders()) {
            Location location = null;
            try {
                // A provider that throws IllegalArgumentException is logged and skipped, leaving
                // location null.
                location = ((LocationManager) context).getLastKnownLocation(provider);
            } catch (IllegalArgumentException e) {
                Log.e("AndroidLocationEngine", e.toString());
            }
            if (location != null && Coroutines.isBetterLocation(location, bestLocation)) {
                bestLocation = location;
            }
        }

        // Null when there are no providers or none has a last known fix, and the callback then
        // gets a failure.
        if (bestLocation != null) {
            callback.onSuccess(LocationResult.create(bestLocation));
        } else {
            callback.onFailure(new Exception("Last location unavailable"));
        }
    }

    /**
     * Whether the network provider should be listened to as well:
     * the priority is 0 or 1 and the current provider is GPS.
     *
     * @param priority the engine request priority
     */
    public final boolean isGpsProvider(int priority) {
        // E.g. priority 1 with provider "gps" gives true, and priority 2 gives false whatever the
        // provider; provider must hold a non-null String, since equals is called on it.
        return ((priority == 0) ||
                (priority == 1))
                && ((String) provider).equals(LocationManager.GPS_PROVIDER);
    }

    /**
     * {@link LocationListener} that passes on only locations better than the last one.
     */
    public static final class LocationUpdateListener implements LocationListener {
        public final EngineCallback<LocationResult> callback;
        /**
         * Null until the first fix is accepted, so that first fix is compared against null.
         */
        public Location lastLocation;

        public LocationUpdateListener(EngineCallback<LocationResult> callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(final Location location) {
            Location filteredLocation = null;
            final boolean isBetterLocation = Coroutines.isBetterLocation(location, this.lastLocation);
            if (isBetterLocation) {
                // Only accepted fixes advance lastLocation, so each new fix is measured against
                // the last accepted one, not the last received one.
                lastLocation = location;
                filteredLocation = location;
            }
            // With a null callback, lastLocation still advances but nothing is reported.
            if (callback != null) {
                if (filteredLocation != null) {
                    callback.onSuccess(LocationResult.create(filteredLocation));
                } else {
                    // A rejected fix is reported as a failure rather than dropped silently.
                    callback.onFailure(new Exception("New location is significantly worse than the last one, skipping update."));
                }
            }
        }

        /**
         * Provider and status events are ignored; only onLocationChanged has any effect.
         */
        @Override
        public void onProviderEnabled(String provider) {
            //empty
        }

        @Override
        public void onProviderDisabled(String provider) {
            //empty
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            //empty
        }
    }
}
