/*
 * Binder stub for the fused location provider callback interface. Transaction code 1 unpacks a
 * FusedLocationResult and passes it to onResult; any other code returns false without being
 * handled.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BinderStub implements FusedLocationCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onResult(ParcelCodec.readTyped(data, FusedLocationResult.CREATOR));
        return true;
    }
}
