/*
 * Binder proxy for a remote tile provider, built from the IBinder with its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class TileProviderProxy extends RemoteServiceProxy implements RemoteServiceInterface {
    public TileProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 3);
    }
}
