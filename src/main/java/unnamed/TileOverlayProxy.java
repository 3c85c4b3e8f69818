/*
 * Client-side binder proxy for a tile overlay delegate. Each method writes a token parcel,
 * transacts a fixed code and reads the reply: 1 clears the cache, 9 reads the z-index, and 8
 * compares overlays.
 */
package unnamed;

import androidx.versionedparcelable.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;

public final class TileOverlayProxy extends RemoteServiceProxy implements RemoteCallback3 {
    public TileOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 3);
    }

    @Override
    public final void clearTileCache() {
        transactVoidChecked(1, createTokenParcelByType());
    }

    @Override
    public final int getZIndex() {
        Parcel parcel = transactAndReadUnchecked(9, createTokenParcelByType());
        int readInt = parcel.readInt();
        // The reply parcel is recycled only after its value has been read.
        parcel.recycle();
        return readInt;
    }

    @Override
    public final boolean isEqualTo(RemoteCallback3 iTileOverlayDelegate) {
        Parcel createTokenParcelByType = createTokenParcelByType();
        ParcelUtils.writeStrongInterface(createTokenParcelByType, iTileOverlayDelegate);
        Parcel parcel = transactAndReadUnchecked(8, createTokenParcelByType);
        // Any non-zero reply int means equal.
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

}
