/*
 * Receives location updates from Google Play services and pushes each converted result into
 * AndroidLocationService's static location holder; availability changes are ignored.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback
{
    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability)
    {
    }

    @Override
    public void onLocationResult(LocationResult locationResult)
    {
        // A null result is dropped without touching the stored location.
        if (locationResult == null)
        {
            return;
        }
        AndroidLocationService service = AndroidLocationService.INSTANCE;
        AndroidLocationService.locationInternal.onNext(LocationResultKt.asLocation(locationResult));
    }
}
