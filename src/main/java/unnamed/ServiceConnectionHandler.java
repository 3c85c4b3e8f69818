/*
 * Handler callback that acts on messages carrying a ConnectionKey, locking owner.c while it looks
 * the key up. Message 0 unbinds and forgets a connection that has no clients left. Message 1
 * treats a connection still in state 3 as timed out, logging an error and reporting it as
 * disconnected. Any other message code returns false so the Handler can handle it elsewhere.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final com.google.android.gms.common.internal.n owner;

    public ServiceConnectionHandler(com.google.android.gms.common.internal.n supervisor) {
        this.owner = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            synchronized (this.owner.c) {
                ConnectionKey key = (ConnectionKey) message.obj;
                SupervisedConnection connection = this.owner.c.get(key);
                // Only a connection still in state 3 when the message arrives is handled; a
                // missing entry or any other state is left alone.
                if (connection != null && connection.state == 3) {
                    String keyText = String.valueOf(key);
                    StringBuilder sb = new StringBuilder(keyText.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(keyText);
                    // The new Exception attaches a stack trace to the log entry.
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    ComponentName componentName = connection.componentName;
                    if (componentName == null) {
                        key.getClass();
                        componentName = null;
                    }
                    // Without a component name, one is built from the key's package name with
                    // class "unknown", so onServiceDisconnected always receives a non-null name.
                    if (componentName == null) {
                        String packageName = key.packageName;
                        com.google.android.gms.common.internal.d.i(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    connection.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (this.owner.c) {
            ConnectionKey key = (ConnectionKey) message.obj;
            SupervisedConnection connection = this.owner.c.get(key);
            if (connection != null && connection.clients.isEmpty()) {
                if (connection.bound) {
                    // The pending message 1 for this key is removed before unbinding, so the
                    // timeout path cannot fire for a connection already torn down.
                    connection.supervisor.e.removeMessages(1, connection.key);
                    com.google.android.gms.common.internal.n supervisor = connection.supervisor;
                    supervisor.f.c(supervisor.d, connection);
                    connection.bound = false;
                    connection.state = 2;
                }
                // The entry is removed whether or not it was bound, but only when no clients
                // remain.
                this.owner.c.remove(key);
            }
        }
        return true;
    }
}
