/*
 * Server-side binder stub for a tile provider: it answers only transaction code 1, reading three
 * ints, asking the provider for a tile and writing the reply.
 */
package unnamed;

import androidx.versionedparcelable.ParcelUtils;
import com.google.android.gms.maps.model.Tile;

import android.os.Parcel;

public abstract class TileProviderStub extends WalletCallbackStub implements RemoteServiceInterface {
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    public TileProviderStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel output, int other) {
        if (code != 1) {
            return false;
        }
        int readInt = data.readInt();
        int readInt2 = data.readInt();
        int readInt3 = data.readInt();
        // Casts this to TileProviderImpl, so dispatch works only in that subclass.
        Tile tile = ((TileProviderImpl) this).provider.getTile(readInt, readInt2, readInt3);
        output.writeNoException();
        int flags = ParcelUtils.creatorFlags;
        if (tile == null) {
            // The reply is 0 for no tile, or 1 followed by the tile's parcel data.
            output.writeInt(0);
        } else {
            output.writeInt(1);
            tile.writeToParcel(output, 1);
        }
        return true;
    }
}
