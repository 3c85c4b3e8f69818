/*
 * Client-side binder proxy for a remote loader interface named by the descriptor passed to the
 * base class. Both methods marshal the same four arguments in the same order, send them under
 * different transaction codes, and read back one strong binder, which wx0.a.t wraps. The write
 * order must match the order in which the remote side reads the arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteServiceProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final wx0 loadModuleContext(wx0 objectWrapper, String str, int i, wx0 objectWrapper2) throws RemoteException {
        // The parcel comes from the base class; the writes that follow keep the exact order the
        // remote side reads them in.
        Parcel data = createTokenParcelByType();
        gf3.b(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        gf3.b(data, objectWrapper2);
        // Transaction code 2 picks this call on the remote side; loadModuleVersion differs only in
        // using 3.
        Parcel reply = transactAndRead(2, data);
        wx0 result = wx0.a.t(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read out, since a recycled parcel
        // must not be read.
        reply.recycle();
        return result;
    }

    public final wx0 loadModuleVersion(wx0 objectWrapper, String str, int i, wx0 objectWrapper2) throws RemoteException {
        Parcel data = createTokenParcelByType();
        gf3.b(data, objectWrapper);
        data.writeString(str);
        data.writeInt(i);
        gf3.b(data, objectWrapper2);
        Parcel reply = transactAndRead(3, data);
        wx0 result = wx0.a.t(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
