/*
 * Binder interface with three remote calls: initialize, getInfoWindow and isReady. Each can throw
 * RemoteException, which callers must handle.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMapsHandle extends IInterface {
    boolean initialize(com.google.android.gms.common.d data, RemoteObjectWrapper wrapper) throws RemoteException;

    com.google.android.gms.common.c getInfoWindow(InfoRequest request) throws RemoteException;

    boolean isReady() throws RemoteException;
}
