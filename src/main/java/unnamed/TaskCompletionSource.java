/*
 * Completes the task it owns at most once, with either a result or an exception.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class TaskCompletionSource<TResult> {

    public final com.google.android.gms.tasks.g<TResult> task = new com.google.android.gms.tasks.g<>();

    public boolean trySetException(@RecentlyNonNull Exception exc) {
        com.google.android.gms.tasks.g<TResult> gVar = this.task;
        // A null exception is rejected before any state changes.
        com.google.android.gms.common.internal.d.j(exc, "Exception must not be null");
        synchronized (gVar.a) {
            // Once c has been set, every later attempt returns false, whether it sets a result or
            // an exception.
            if (gVar.c) {
                return false;
            }
            gVar.c = true;
            gVar.f = exc;
        }
        // Called after the monitor is released, and only by the one call that completed the task.
        gVar.b.b(gVar);
        return true;
    }

    public boolean trySetResult(TResult tresult) {
        com.google.android.gms.tasks.g<TResult> gVar = this.task;
        synchronized (gVar.a) {
            if (gVar.c) {
                return false;
            }
            gVar.c = true;
            gVar.e = tresult;
        }
        gVar.b.b(gVar);
        return true;
    }
}
