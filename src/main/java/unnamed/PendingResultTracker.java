/*
 * Keeps weakly held pending results and task sources, each with a flag, and fails them in bulk
 * with one status. failPending snapshots both maps, then fails either every entry or only the
 * flagged ones. It never removes entries itself.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks pending {@link BasePendingResult} instances and {@link TaskCompletionSource}s
 * and fails them when required.
 */
public final class PendingResultTracker {

    /**
     * A mapping of pending {@link BasePendingResult}s to a flag telling whether a
     * {@link #failPending(boolean, Status)} call with forced=false fails them.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * A mapping of pending {@link TaskCompletionSource}s to a flag telling whether a
     * {@link #failPending(boolean, Status)} call with forced=false fails them.
     */
    public final Map<TaskCompletionSource<?>, Boolean> pendingCallbacks =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Fails the pending operations with the given status.
     *
     * @param forced if true, all pending operations are failed. If false, only operations
     *               whose flag is true are failed.
     */
    public final void failPending(boolean forced, Status status) {
        HashMap<BasePendingResult<?>, Boolean> pendingBasePendingResults;
        HashMap<TaskCompletionSource<?>, Boolean> pendingTaskCompletionSources;

        // Copy both maps while holding their locks.
        synchronized (pendingResults) {
            // Iterating a synchronized map needs its lock, so each map is copied under its own
            // lock, and the failing calls below then run without holding either lock. The strong
            // copy also keeps weakly held keys from vanishing mid-loop.
            pendingBasePendingResults = new HashMap<>(pendingResults);
        }

        synchronized (pendingCallbacks) {
            pendingTaskCompletionSources = new HashMap<>(pendingCallbacks);
        }

        for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingBasePendingResults.entrySet()) {
            // For example, with forced false, an entry flagged false is skipped and one flagged
            // true gets the status.
            if (forced || entry.getValue()) {
                ((BasePendingResult) entry.getKey()).zab(status);
            }
        }

        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : pendingTaskCompletionSources.entrySet()) {
            if (forced || entry.getValue()) {
                // Each task source is failed with a new ApiException that wraps the same status.
                entry.getKey().setException(new ApiException(status));
            }
        }
    }
}
