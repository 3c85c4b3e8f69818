/*
 * Client-side binder proxy that forwards polyline edits and queries to a remote polyline delegate.
 * Every call starts from createTokenParcelByType, writes its arguments and sends a fixed
 * transaction code. The codes are remove 1, setPoints 3, setWidth 5, setColor 7, equalsRemote 15,
 * getZIndex 16 and setSpans 25, and they must match the remote side's numbering or a different
 * operation runs.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class PolylineDelegateProxy extends RemoteServiceProxy implements PolylineRemote {
    public PolylineDelegateProxy(IBinder iBinder) {
        // The descriptor string names the remote interface for the base proxy.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 3);
    }

    @Override // unnamed.PolylineRemote
    public final void setPoints(List<LatLng> list) {
        Parcel createTokenParcelByType = createTokenParcelByType();
        // writeTypedList flattens each point as a parcelable in list order.
        createTokenParcelByType.writeTypedList(list);
        transactVoidChecked(3, createTokenParcelByType);
    }

    @Override // unnamed.PolylineRemote
    public final void remove() {
        transactVoidChecked(1, createTokenParcelByType());
    }

    @Override // unnamed.PolylineRemote
    public final void setColor(int i) {
        Parcel createTokenParcelByType = createTokenParcelByType();
        createTokenParcelByType.writeInt(i);
        transactVoidChecked(7, createTokenParcelByType);
    }

    @Override // unnamed.PolylineRemote
    public final void setSpans(List<PolylineSpan> list) {
        Parcel createTokenParcelByType = createTokenParcelByType();
        createTokenParcelByType.writeTypedList(list);
        transactVoidChecked(25, createTokenParcelByType);
    }

    @Override // unnamed.PolylineRemote
    public final boolean equalsRemote(PolylineRemote polylineRemote) {
        Parcel createTokenParcelByType = createTokenParcelByType();
        // The other polyline is sent as its binder interface rather than as flattened data.
        ParcelWriter.writeStrongInterface(createTokenParcelByType, polylineRemote);
        Parcel transactAndReadUnchecked = transactAndReadUnchecked(15, createTokenParcelByType);
        // A nonzero int in the reply means equal. The reply is recycled right after reading, so it
        // must not be touched afterwards.
        boolean z = transactAndReadUnchecked.readInt() != 0;
        transactAndReadUnchecked.recycle();
        return z;
    }

    @Override // unnamed.PolylineRemote
    public final int getZIndex() {
        Parcel transactAndReadUnchecked = transactAndReadUnchecked(16, createTokenParcelByType());
        // The reply carries the z-index as a single int, read before the parcel is recycled.
        int readInt = transactAndReadUnchecked.readInt();
        transactAndReadUnchecked.recycle();
        return readInt;
    }

    @Override // unnamed.PolylineRemote
    public final void setWidth(float f) {
        Parcel createTokenParcelByType = createTokenParcelByType();
        createTokenParcelByType.writeFloat(f);
        transactVoidChecked(5, createTokenParcelByType);
    }
}
