/*
 * Matches each incoming Message to a pending request by the id in arg1. The request is looked up
 * and removed from the client's table while holding the client's lock, and is then completed or
 * failed outside the lock.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.firebase.iid.zzam;

/**
 * Handles messenger responses and completes the matching pending request.
 */
public final class MessengerResponseHandler implements Handler.Callback {
    public final com.google.firebase.iid.c client;

    public MessengerResponseHandler(com.google.firebase.iid.c con) {
        this.client = con;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        com.google.firebase.iid.c ipcClient = this.client;
        int arg1 = msg.arg1;
        Log.isLoggable("MessengerIpcClient", 3);
        PendingRequest taskCompletionSource = null;
        synchronized (ipcClient) {
            taskCompletionSource = ipcClient.e.get(arg1);
            // An unknown id, such as a repeated response, only logs a warning; true is still
            // returned, so the message counts as handled.
            if (taskCompletionSource == null) {
                Log.w("MessengerIpcClient",
                        new StringBuilder(50).append("Received response for unknown request: ").append(arg1).toString());
                return true;
            } else {
                ipcClient.e.remove(arg1);
                ipcClient.c();
            }
        }
        Bundle data = msg.getData();
        // A response flagged unsupported fails the request with error code 4; any other response
        // completes it with the whole data Bundle.
        if (data.getBoolean("unsupported", false)) {
            taskCompletionSource.fail(new zzam(4, "Not supported by GmsCore"));
        } else {
            taskCompletionSource.complete(data);
        }
        return true;
    }
}
