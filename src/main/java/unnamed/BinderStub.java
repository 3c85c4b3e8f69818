package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements BinderInterface, IInterface {
	public static final int BASE_TRANSACTION;

	static {
		BASE_TRANSACTION = 0;
	}

	public BinderStub() {
	}

	// The stub answers for the interface named by descriptor.
	public BinderStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	// A subclass handles the calls of its interface here and returns false for a code it does not
	// know.
	public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		return false;
	}

	// Binder's own codes (above LAST_CALL_TRANSACTION) go to Binder; a call of the interface must
	// carry its token before the subclass reads it.
	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code > IBinder.LAST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(getInterfaceDescriptor());
		return dispatchTransaction(code, data, reply, flags);
	}
}
