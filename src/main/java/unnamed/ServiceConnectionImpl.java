/*
 * Receives service connect and disconnect callbacks for a ServiceConnector. Each callback logs the
 * component name at level 4 through the owner's serviceInfo, then hands its work to owner.post as
 * a task instead of doing it inside the callback. The connected task carries the binder; the
 * disconnected task carries only this connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnector owner;

    public ServiceConnectionImpl(ServiceConnector serviceConnector) {
        this.owner = serviceConnector;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.owner.serviceInfo.log(4, "ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{name});
        this.owner.post(new ServiceConnectedTask(this, binder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.serviceInfo.log(4, "ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{name});
        this.owner.post(new ServiceDisconnectedTask(this));
    }
}
