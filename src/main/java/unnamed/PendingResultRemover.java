/*
 * Listener tied to one BasePendingResult and its PendingResultTracker; when a Status arrives it
 * removes that result from the tracker's pendingResults collection, whatever the status is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingStatus.Listener {
    public final PendingResultTracker outer;
    public final BasePendingResult result;

    public PendingResultRemover(PendingResultTracker pendingResultTracker, BasePendingResult basePendingResult) {
        this.outer = pendingResultTracker;
        this.result = basePendingResult;
    }

    @Override
    public final void onResult(Status status) {
        this.outer.pendingResults.remove(this.result);
    }
}
