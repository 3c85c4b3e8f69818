/*
 * Pairs a map view delegate with its container view. getMapAsync forwards the callback to the
 * delegate wrapped in a ParentFragmentHolder, turning any RemoteException into the unchecked
 * RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapViewDelegate2 {

    public final MapViewDelegate delegate;

    public final ViewGroup container;

    public View view;

    public MapViewDelegate2(ViewGroup viewGroup, MapViewDelegate mapViewDelegate) {
        delegate = mapViewDelegate;
        // The container must not be null. The delegate is assigned before this check and is never
        // checked itself.
        if (viewGroup == null) {
            throw new NullPointerException("null reference");
        }
        container = viewGroup;
    }

    public final void getMapAsync(ResultCallback8 resultCallback8) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            delegate.getMapAsync(new ParentFragmentHolder(resultCallback8));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
