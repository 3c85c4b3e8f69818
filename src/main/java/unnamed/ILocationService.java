/*
 * Declares a binder interface for a location service: requesting and removing location updates,
 * reading the last known location, requesting settings and switching mock mode. Every method
 * except getLastKnownLocation declares RemoteException.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsRequest;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationService extends IInterface {

    void requestLocationUpdates(LocationSettingsRequest request, RemoteServiceInterface2 callback,
                                String packageName) throws RemoteException;

    Location getLastKnownLocation(String packageName);

    void requestLocationSettings(DeviceOrientationRequest request)
            throws RemoteException;

    void setMockMode(boolean enable) throws RemoteException;

    void removeLocationUpdates(LocationRemovalRequest request) throws RemoteException;
}
