/*
 * Stand-in for the notifier (a copy of a Play services internal that no file holds) that
 * LocationCallbackStub hands a received LocationResult to: it gives the result to the callback.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class ResultNotifier implements ListenerHolder.Notifier<LocationCallback> {
    public final LocationResult result;

    public ResultNotifier(LocationResult result) {
        this.result = result;
    }

    @Override
    public void notifyListener(LocationCallback callback) {
        callback.onLocationResult(this.result);
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}
