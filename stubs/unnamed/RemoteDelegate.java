/*
 * Stand-in for the remote object interface (a copy of a Play services internal that no file
 * holds) that RemoteObjectWrapper wraps: it takes updates, compares itself with another remote
 * object and gives its hash code, each a call to the remote side.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteDelegate {
    void update(RemoteHandle handle) throws RemoteException;

    boolean isSameAs(RemoteDelegate other) throws RemoteException;

    int remoteHashCode() throws RemoteException;
}
