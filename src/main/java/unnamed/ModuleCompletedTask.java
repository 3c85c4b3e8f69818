/*
 * Tells the remote split-install service that a module in a session has completed. It packs the
 * session id and module name into a Bundle and sends them with the package name and client
 * version. A ModuleCompletionCallback receives the reply and carries the same session, module,
 * completion source and request code. A RemoteException is only logged, and this method then
 * completes neither completion source.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletedTask extends BaseTask {
    public final ModuleSessionManager owner;
    public final int sessionId;
    public final String moduleName;
    public final CompletionSource completionSource;
    public final int requestCode;

    public ModuleCompletedTask(ModuleSessionManager moduleSessionManager, CompletionSource completionSource, int sessionId, String moduleName, CompletionSource completionSource2, int requestCode) {
        // The base task gets the first completion source, and the second one is kept for the
        // callback.
        super(completionSource);
        this.owner = moduleSessionManager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.completionSource = completionSource2;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            // The call reaches the service through the owner's service holder, so the owner must
            // already hold a bound service.
            this.owner.serviceHolder.service.notifyModuleCompleted(this.owner.packageName, bundle, ModuleSessionManager.clientVersion(), new ModuleCompletionCallback(this.owner, this.completionSource, this.sessionId, this.moduleName, this.requestCode));
        } catch (RemoteException e) {
            ModuleSessionManager.logger.log(e, "notifyModuleCompleted");
        }
    }
}
