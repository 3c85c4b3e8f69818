/*
 * Binder proxy that talks to the remote interface named by the ILocationCallback descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;

public final class LocationCallbackProxy extends BaseBinderProxy implements LocationCallbackBinder {
    public LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback", 2);
    }
}
