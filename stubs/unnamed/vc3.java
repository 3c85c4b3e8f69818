/*
 * Stand-in for the binder stub base of UnsupportedStub (a copy of a Play services internal that no
 * file holds): the project's BinderStub, whose calls reach the subclass through k.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class vc3 extends BinderStub {
    public vc3(String descriptor) {
        super(descriptor);
    }

    public boolean k(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return k(code, data, reply, flags);
    }
}
