/*
 * Hears that the device's location settings satisfy AndroidLocationService's location request,
 * checked when updates start for an activity; the updates already requested then arrive.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSuccessListener implements OnSuccessListener<LocationSettingsResponse> {

    public final Activity activity;

    public LocationSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        Log.i("LocationService", "Location settings satisfied for " + this.activity.getClass().getSimpleName());
    }
}
