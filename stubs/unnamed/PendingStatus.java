/*
 * Stand-in for the pending result's status listener (a copy of a Play services internal that no
 * file holds) that PendingResultRemover implements: told the status once the result is there.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class PendingStatus {
    private PendingStatus() {
    }

    public interface Listener {
        void onResult(Status status);
    }
}
