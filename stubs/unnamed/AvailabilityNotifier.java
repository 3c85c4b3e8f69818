/*
 * Stand-in for the notifier (a copy of a Play services internal that no file holds) that
 * LocationCallbackStub hands a received LocationAvailability to: it gives it to the callback.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class AvailabilityNotifier implements ListenerHolder.Notifier<LocationCallback> {
    public final LocationAvailability availability;

    public AvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }

    @Override
    public void notifyListener(LocationCallback callback) {
        callback.onLocationAvailability(this.availability);
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}
