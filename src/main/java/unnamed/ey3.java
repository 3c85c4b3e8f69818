/*
 * Parcelable request pairing a version code and an iw3 request with two optional binder-backed
 * listeners; the constructor turns raw binders into typed interfaces and writeToParcel turns them
 * back into binders as fields 1 to 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ey3 extends z {

    public static final Parcelable.Creator<ey3> CREATOR = new oy3();
    public fz3 orientationListener;
    public fa3 locationCallback;
    public int versionCode;
    public iw3 request;

    public ey3(int versionCode, iw3 request, IBinder listenerBinder, IBinder callbackBinder) {

        this.versionCode = versionCode;
        this.request = request;

        // Use the local implementation when the binder lives in this process, otherwise wrap it in a proxy.
        fz3 listener;
        // A null binder leaves the listener null, and writeToParcel then writes a null binder for
        // field 3.
        if (listenerBinder == null) {
            listener = null;
        } else {
            IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            listener = localInterface instanceof fz3 ? (fz3) localInterface : new uz3(listenerBinder);
        }
        this.orientationListener = listener;

        fa3 callback = null;
        if (callbackBinder != null) {
            IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            // The same local-or-proxy choice is made for the callback, keyed by its own interface
            // descriptor.
            callback = localInterface instanceof fa3 ? (fa3) localInterface : new oa3(callbackBinder);
        }
        this.locationCallback = callback;

    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        // The position returned by e72.m must be handed to e72.n after the last field is written.
        int header = e72.m(parcel, 20293);
        int versionCode = this.versionCode;
        // The low 16 bits of this header carry field number 1, and the high half 4 matches the
        // four-byte int that follows.
        parcel.writeInt(0x40001);
        parcel.writeInt(versionCode);
        e72.g(parcel, 2, this.request, flags, false);
        IInterface iInterface = this.orientationListener;
        e72.d(parcel, 3, iInterface == null ? null : iInterface.asBinder(), false);
        IInterface iInterface2 = this.locationCallback;
        e72.d(parcel, 4, iInterface2 != null ? iInterface2.asBinder() : null, false);
        e72.n(parcel, header);

    }
}
