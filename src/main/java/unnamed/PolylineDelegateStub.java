/*
 * Turns a binder into an IPolylineDelegate. A null binder gives null. A local implementation
 * registered under the delegate descriptor is returned directly. Any other binder is wrapped in a
 * PolylineDelegateProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends WalletCallbackStub implements IPolylineDelegate {

    public static IPolylineDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        if (queryLocalInterface instanceof IPolylineDelegate) {
            return (IPolylineDelegate) queryLocalInterface;
        }
        return new PolylineDelegateProxy(iBinder);
    }
}
