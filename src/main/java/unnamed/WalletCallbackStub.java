/*
 * Binder stub whose mode, set at construction, picks how incoming transactions are routed. Every
 * mode attaches the given interface descriptor and returns itself as the binder. In onTransact,
 * calls with user codes must carry a matching interface token. Modes 0, 1 and 2 then hand the call
 * to dispatchTransaction, and any other mode hands it to dispatchLegacy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class WalletCallbackStub extends Binder implements IInterface {
    public final int mode;

    /**
     * The no-argument form fixes mode 2 and the wallet service callbacks descriptor.
     */
    public WalletCallbackStub() {
        this.mode = 2;
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }

    /**
     * Every branch attaches the descriptor the same way, so the mode only changes later routing.
     */
    public WalletCallbackStub(String str, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                attachInterface(this, str);
                return;
            case 2:
            default:
                attachInterface(this, str);
                return;
            case 3:
                attachInterface(this, str);
                return;
        }
    }

    @Override // android.os.Binder, android.os.IInterface
    public final IBinder asBinder() {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return this;
        }
    }

    public boolean dispatchLegacy(int i, Parcel parcel) {
        throw null;
    }

    /**
     * In mode 0, no transaction is handled, so false is returned to Binder.
     */
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                throw null;
            case 2:
                throw null;
            default:
                throw null;
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        int i3 = this.mode;
        if (i3 == 0) {
            if (i > 16777215) {
                if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
            } else {
                parcel.enforceInterface(getInterfaceDescriptor());
            }
            return dispatchTransaction(i, parcel, parcel2, i2);
        } else if (i3 == 1) {
            if (i > 16777215) {
                if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
            } else {
                parcel.enforceInterface(getInterfaceDescriptor());
            }
            return dispatchTransaction(i, parcel, parcel2, i2);
        } else if (i3 != 2) {
            if (i > 16777215) {
                if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
            } else {
                parcel.enforceInterface(getInterfaceDescriptor());
            }
            // The legacy path receives no reply parcel or flags.
            return dispatchLegacy(i, parcel);
        } else {
            if (i > 16777215) {
                if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
            } else {
                parcel.enforceInterface(getInterfaceDescriptor());
            }
            return dispatchTransaction(i, parcel, parcel2, i2);
        }
    }
}
