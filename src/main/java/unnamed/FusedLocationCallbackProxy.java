/*
 * Client-side binder proxy that talks to a remote fused-location callback through the given binder
 * and its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends RemoteServiceProxy implements FusedLocationCallback {
    public FusedLocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }
}
