/*
 * Client-side Binder proxy for the Maps marker delegate interface. Each method writes its
 * arguments into a fresh Parcel from k1() and sends it with a numeric transaction code. Methods
 * that return nothing send through n1. s0 and u send through j1, read an int from the reply and
 * then recycle the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends i43 implements b14 {
    public MarkerDelegateProxy(IBinder iBinder) {
        // This descriptor must match the interface name on the remote side.
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
    }

    @Override
    public final void F(wx0 wrapper) {
        Parcel data = k1();
        if3.c(data, wrapper);
        // Each transaction code must match the one the remote side expects for this call.
        n1(18, data);
    }

    @Override
    public final void H(float f, float f2) {
        Parcel data = k1();
        data.writeFloat(f);
        data.writeFloat(f2);
        n1(19, data);
    }

    @Override
    public final void W0(float f) {
        Parcel data = k1();
        data.writeFloat(f);
        n1(22, data);
    }

    @Override
    public final void Y(LatLng latLng) {
        Parcel data = k1();
        if3.b(data, latLng);
        n1(3, data);
    }

    @Override
    public final void c() {
        n1(1, k1());
    }

    @Override
    public final void f() {
        n1(11, k1());
    }

    @Override
    public final void p() {
        n1(12, k1());
    }

    @Override
    public final boolean s0(b14 other) {
        Parcel data = k1();
        if3.c(data, other);
        Parcel reply = j1(16, data);
        // Any nonzero int in the reply means true.
        boolean result = reply.readInt() != 0;
        // The reply is recycled only after its value has been read.
        reply.recycle();
        return result;
    }

    @Override
    public final int u() {
        Parcel reply = j1(17, k1());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void x(float f) {
        Parcel data = k1();
        data.writeFloat(f);
        n1(25, data);
    }
}
