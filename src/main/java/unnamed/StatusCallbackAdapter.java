/*
 * Routes a status result according to kind. Kind 0 hands the status to the rg holder's e. Kind 1
 * completes a TaskCompletionSource: a null status fails it with an ApiException of code 8, a
 * status whose i is 0 sets the result to TRUE, and any other status fails it with the exception
 * k5.a builds.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// Forwards a status result from the location service to a pending result or a task.
public final class StatusCallbackAdapter extends la3 {
    /**
     * Set to 0 or 1 by the constructor used; v0 casts target to the matching type.
     */
    public final int kind;
    public final Object target;

    public StatusCallbackAdapter(rg resultHolder) {
        this.kind = 0;
        this.target = resultHolder;
    }

    @Override
    public final void v0(final t83 result) {
        switch (this.kind) {
            case 0:
                ((com.google.android.gms.common.api.internal.b) ((rg) this.target)).e(result.h);
                return;
            default:
                Status status = result.h;
                if (status == null) {
                    ((TaskCompletionSource) this.target).a(new ApiException(new Status(8, "Got null status from location service")));
                    return;
                } else if (status.getStatusCode() == 0) {
                    ((TaskCompletionSource) this.target).a.q(Boolean.TRUE);
                    return;
                } else {
                    ((TaskCompletionSource) this.target).a(k5.a(status));
                    return;
                }
        }
    }

    public StatusCallbackAdapter(TaskCompletionSource taskCompletionSource) {
        this.kind = 1;
        this.target = taskCompletionSource;
    }
}
