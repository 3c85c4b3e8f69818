/*
 * Base of the services that load only while the device is online: active follows the connection
 * (DispatchingObserver passes each connectivity change to onActiveChanged), a load asked for while
 * offline sets pending, and sync runs that load once the connection is back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionStateHandler {
    public boolean active = true;
    public boolean pending;

    /** Runs the load that was asked for while offline. */
    public abstract void sync();

    public static void onActiveChanged(ConnectionStateHandler handler, Boolean active) {
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Intrinsics.checkNotNullExpressionValue(active, "it");
        handler.active = active;
        if (active && handler.pending) {
            handler.sync();
        }
    }
}
