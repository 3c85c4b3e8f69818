/*
 * Binder stub for a location listener. It recognises only transaction code 1 and returns false for
 * any other code; for code 1 it reads a Location from the parcel.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

public abstract class LocationListenerStub extends BinderStub implements LocationListenerBinder {
    public static final int DEFAULT_TRANSACTION = 0;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Location location = ParcelHelper.readTyped(data, Location.CREATOR);
        synchronized ((LocationListenerTransport) this) {
            throw null;
        }
    }

    protected LocationListenerStub() {
        super(null);
    }
}
