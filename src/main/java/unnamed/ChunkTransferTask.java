/*
 * Performs one remote service call for a single chunk of a module session, identified by session
 * id, package, file name and chunk id. Both branches send the bundles built by
 * ModuleSessionManager plus a callback tied to the completionSource field. Each branch catches its
 * own RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class ChunkTransferTask extends BaseTask {
    public final int type;
    public final ModuleSessionManager transfer;
    public final int sessionId;
    public final String packageName;
    public final String fileName;
    public final int chunkId;
    /**
     * Holds the fileDescriptorRegistration argument, not the source given to the base class;
     * callbacks and the failure path report here.
     */
    public final CompletionSource completionSource;

    public ChunkTransferTask(ModuleSessionManager transfer, CompletionSource completionSource, int sessionId, String packageName, String fileName, int chunkId, CompletionSource fileDescriptorRegistration, int type) {
        super(completionSource);
        this.type = type;
        this.transfer = transfer;
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.fileName = fileName;
        this.chunkId = chunkId;
        this.completionSource = fileDescriptorRegistration;
    }

    // Type 0 reports a transferred chunk, any other type asks for the chunk's file descriptor
    @Override
    public final void execute() {
        switch (type) {
            case 0:
                try {
                    // The null is cast to char[] to select one NotifyChunkCallback constructor
                    // overload.
                    this.transfer.connection.service.notifyChunkTransferred(this.transfer.appPackageName, ModuleSessionManager.createChunkBundle(this.sessionId, this.packageName, this.fileName, this.chunkId), ModuleSessionManager.createOptionsBundle(), new NotifyChunkCallback<>(this.transfer, this.completionSource, (char[]) null));
                } catch (RemoteException e) {
                    // Here the failure is only logged; the completion source is left unset.
                    ModuleSessionManager.logger.error(e, "notifyChunkTransferred");
                }
                return;
            default:
                try {
                    this.transfer.connection.service.getChunkFileDescriptor(this.transfer.appPackageName, ModuleSessionManager.createChunkBundle(this.sessionId, this.packageName, this.fileName, this.chunkId), ModuleSessionManager.createOptionsBundle(), new ChunkDescriptorCallback(this.transfer, this.completionSource));
                } catch (RemoteException e) {
                    ModuleSessionManager.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.packageName, this.fileName, Integer.valueOf(this.chunkId), Integer.valueOf(this.sessionId)});
                    // Wrapping the RemoteException in a RuntimeException fails the completion
                    // source, so waiters see the error.
                    this.completionSource.setException(new RuntimeException(e));
                }
                return;
        }
    }
}
