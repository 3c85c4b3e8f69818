/*
 * Wraps a remote delegate so that update, equals and hashCode run as calls on it. Any
 * RemoteException is rethrown as the unchecked RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class RemoteObjectWrapper {

    public final RemoteDelegate delegate;

    public RemoteObjectWrapper(RemoteDelegate delegate) {
        if (delegate == null)
            throw new NullPointerException("null reference");
        this.delegate = delegate;
    }

    /**
     * Only the update's payload handle is passed on to the delegate.
     */
    public void applyUpdate(UpdateRequest update) {
        try {
            RemoteHandle handle = update.payload;
            this.delegate.update(handle);
        } catch (RemoteException e02) {
            throw new RuntimeRemoteException(e02);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Another wrapper is equal when the delegate's isSameAs reports the same object. Both
        // equals and hashCode ask the delegate, so either can throw.
        if (!(obj instanceof RemoteObjectWrapper)) {
            return false;
        }
        try {
            return this.delegate.isSameAs(((RemoteObjectWrapper) obj).delegate);
        } catch (RemoteException e0) {
            throw new RuntimeRemoteException(e0);
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.remoteHashCode();
        } catch (RemoteException e0) {
            throw new RuntimeRemoteException(e0);
        }
    }
}
