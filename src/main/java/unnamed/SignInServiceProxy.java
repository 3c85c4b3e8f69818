/*
 * Client-side binder proxy for the sign-in service interface named in the constructor. One call
 * marshals an auth-account request and a callback binder, and sends them as transaction 12.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the sign-in service.
 */
public final class SignInServiceProxy extends RemoteServiceProxy {
    public SignInServiceProxy(IBinder iBinder) {
        // The descriptor string given here is written as the interface token at the start of every
        // outgoing parcel.
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 0);
    }

    public final void sendAuthAccountRequest(ParcelResult authAccountRequest, SignInCallbacks iSignInCallbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        int flags = ParcelUtil.flags;
        // marks the request as present
        obtain.writeInt(1);
        // The request must follow the 1 marker written just above, so that the remote side reads a
        // present, non-null request.
        authAccountRequest.writeToParcel(obtain, 0);
        // The callbacks are cast to BinderStub, so any other implementation throws
        // ClassCastException.
        obtain.writeStrongBinder((BinderStub) iSignInCallbacks);
        Parcel obtain2 = Parcel.obtain();
        try {
            // The call is synchronous, with flags 0 rather than one-way, so the reply can be
            // checked for an exception.
            remote.transact(12, obtain, obtain2, 0);
            // A failure that the remote side writes into the reply is rethrown here.
            obtain2.readException();
        } finally {
            // Both parcels are recycled even when the transaction or the exception check throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
