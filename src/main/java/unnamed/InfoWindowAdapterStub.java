/*
 * Answers binder calls for an info window adapter. Code 1 asks for the whole info window and code
 * 2 for its contents, each for the marker binder read from the incoming Parcel. Both pass the
 * marker to the adapter of InfoWindowAdapterImpl and write the returned View, wrapped, into the
 * reply. It only works on an InfoWindowAdapterImpl, since this is cast to that type.
 */
package unnamed;

import androidx.versionedparcelable.ParcelUtils;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.Parcel;
import android.view.View;

/**
 * This class describes our stub implementation of IRemoteCallback
 */
public abstract class InfoWindowAdapterStub extends WalletCallbackStub implements IRemoteCallback {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                IMarkerDelegate markerRemote = MarkerDelegateStub.asInterface(data.readStrongBinder());
                View infoWindow = ((InfoWindowAdapterImpl) this).adapter.getInfoWindow(new RemoteObjectWrapper(markerRemote));
                ObjectWrapper<View> out = new ObjectWrapper<View>(infoWindow);
                // The no-exception status is written before the result, so the caller can read the
                // status first.
                reply.writeNoException();
                ParcelUtils.writeObjectWrapper(reply, out);
                break;
            }
            case 2: {
                IMarkerDelegate markerRemote = MarkerDelegateStub.asInterface(data.readStrongBinder());
                View infoContent = ((InfoWindowAdapterImpl) this).adapter.getInfoContents(new RemoteObjectWrapper(markerRemote));
                ObjectWrapper<View> out = new ObjectWrapper<View>(infoContent);
                reply.writeNoException();
                ParcelUtils.writeObjectWrapper(reply, out);
                break;
            }
            default:
                // false reports that the code was not handled here, and nothing is written to the
                // reply.
                return false;
        }
        return true;
    }
}
