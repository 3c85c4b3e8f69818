/*
 * Turns a status code and optional extras into a ResolutionInfo and passes it to the subclass's
 * onStatus. start does nothing, so all the work happens in notifyListener.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class StatusCallbackTask extends ListenerRegistration {
    public final com.google.android.gms.common.internal.a callbacks;
    public final Bundle extras;
    public final int statusCode;

    public StatusCallbackTask(com.google.android.gms.common.internal.a callbacks, int statusCode,
                              Bundle bundle) {
        super(callbacks, Boolean.TRUE);
        this.callbacks = callbacks;
        this.statusCode = statusCode;
        extras = bundle;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void notifyListener(Object ignored) {
        ResolutionInfo result;
        // Code 0 is handled separately. If the subclass reports cancellation, nothing is
        // delivered. Otherwise the result carries code 8 and no intent.
        if (statusCode == 0) {
            if (isCancelled()) {
                return;
            }
            callbacks.C(1, null);
            result = new ResolutionInfo(8, null);
        } else {
            // Unlike the code-0 branch, this path never checks isCancelled, so a result is always
            // delivered.
            callbacks.C(1, null);
            Bundle extras = this.extras;
            // The PendingIntent is read from the "pendingIntent" extra and is null when there are
            // no extras or that key is absent.
            PendingIntent pendingIntent = extras != null
                    ? (PendingIntent) extras.getParcelable("pendingIntent")
                    : null;
            result = new ResolutionInfo(statusCode, pendingIntent);
        }
        onStatus(result);
    }

    public abstract boolean isCancelled();

    public abstract void onStatus(ResolutionInfo result);
}
