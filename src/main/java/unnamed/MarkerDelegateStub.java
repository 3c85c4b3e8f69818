/*
 * Turns a binder into an IMarkerDelegate: a null binder gives null, a local object registered
 * under the marker delegate descriptor is returned directly, and any other binder is wrapped in a
 * MarkerDelegateProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends WalletCallbackStub implements IMarkerDelegate {

    public static IMarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof IMarkerDelegate) {
            return (IMarkerDelegate) queryLocalInterface;
        } else {
            return new MarkerDelegateProxy(binder);
        }
    }
}
