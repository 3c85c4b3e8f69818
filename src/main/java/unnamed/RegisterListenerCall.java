/*
 * Registers the held listener and holder with the client passed to a. a casts the client to jc3,
 * wraps the task source in a jq0.a callback, and hands holder, listener and callback to C.b.
 */
package unnamed;

import android.os.RemoteException;

public final class RegisterListenerCall extends com.google.android.gms.common.api.internal.f {
    public final ld3 listenerHolder;
    public final com.google.android.gms.common.api.internal.e taskListener;

    public RegisterListenerCall(com.google.android.gms.common.api.internal.e holder, ld3 listenerHolder,
            com.google.android.gms.common.api.internal.e taskListener) {
        super(holder);
        this.listenerHolder = listenerHolder;
        this.taskListener = taskListener;
    }

    @Override
    public final void a(com.google.android.gms.common.api.a.b client, ti2 taskSource) throws RemoteException {
        jc3 locationClient = (jc3) client;
        jq0.a callback = new jq0.a(taskSource);
        ld3 holder = this.listenerHolder;
        com.google.android.gms.common.api.internal.e listener = this.taskListener;
        // Locking on C keeps this call from interleaving with other code that synchronizes on the
        // same object.
        synchronized (locationClient.C) {
            locationClient.C.b(holder, listener, callback);
        }
    }
}
