/*
 * Binder proxy for the client telemetry service descriptor, proxy type 0; behaviour comes from
 * RemoteServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ClientTelemetryServiceProxy extends RemoteServiceProxy {
    public ClientTelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
