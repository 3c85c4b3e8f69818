/*
 * Abstracts a location provider whose callback handle type is T: registerCallback turns a
 * LocationCallback into a T, which requestUpdates and unregisterCallback then take. Updates can
 * also be aimed at a PendingIntent.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;

import android.app.PendingIntent;
import android.os.Looper;

public interface LocationClient2<T> {
    void removeLocationUpdates(PendingIntent pendingIntent);

    void removeCallback(LocationCallback<LocationUpdate> locationCallback);
    void unregisterCallback(T callback);

    T registerCallback(LocationCallback<LocationUpdate> callback);

    void requestLocationUpdates2(LocationRequestConfig locationRequest, PendingIntent pendingIntent);

    void requestUpdates(LocationRequestConfig locationRequest, T callback, Looper looper);
}
