/*
 * Unpacks incoming binder transactions for a location callback and forwards them to the listener
 * held by the ApiResultCallback subclass. Code 1 carries a LocationResult and code 2 a
 * LocationAvailability; each is wrapped in its notifier and passed to notifyListener.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallbackBinder {
    public static final int DEFAULT_TRANSACTION = 0;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The cast to ApiResultCallback requires every concrete subclass to be one. Any other code
        // returns false so the base class can handle it, and a handled code returns true.
        if (code == 1) {
            LocationResult locationResult = ParcelHelper.readTyped(data, LocationResult.CREATOR);
            ((ApiResultCallback) this).callback.notifyListener(new ResultNotifier(locationResult));
        } else if (code != 2) {
            return false;
        } else {
            LocationAvailability locationAvailability = ParcelHelper.readTyped(data, LocationAvailability.CREATOR);
            ((ApiResultCallback) this).callback.notifyListener(new AvailabilityNotifier(locationAvailability));
        }
        return true;
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }
}
