/*
 * Job node tied to one JobImpl. It reports itself as always active with no node list. On dispose
 * it compare-and-sets the job's state to JobStates.EMPTY only when that state is this node,
 * retrying if the state changed in between. A different node leaves the job as it is, and a
 * Loadable state with a non-null list calls cancelParent instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobSupport;

public abstract class AbstractJob extends JobSupport implements Disposable2, Loadable {
    public JobImpl job;

    /**
     * Reading job before it is assigned ends in an exception rather than returning null.
     */
    public final JobImpl getJob() {
        JobImpl jobImpl = job;
        if (jobImpl != null) {
            return jobImpl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getState() {
        return null;
    }

    @Override
    public void dispose() {
        JobImpl job = getJob();
        Object state;
        // The loop repeats only when the state is this node and the compare-and-set lost a race;
        // every other path returns on its first pass.
        do {
            state = job.getState$kotlinx_coroutines_core();
            if (state instanceof AbstractJob) {
                if (state != this) {
                    return;
                }
            } else if (!(state instanceof Loadable) || ((Loadable) state).getState() == null) {
                return;
            } else {
                cancelParent();
                return;
            }
        } while (!JobImpl.STATE_UPDATER.compareAndSet(job, state, JobStates.EMPTY));
    }

    @Override
    public String toString() {
        // Produces SimpleName@X[job@Y], where X and Y come from CoroutineScopeFactory.hexAddress
        // for this node and for its job.
        String simpleName = getClass().getSimpleName();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(simpleName);
        stringBuilder.append("@");
        stringBuilder.append(CoroutineScopeFactory.hexAddress(this));
        
        stringBuilder.append("[job@");
        stringBuilder.append(CoroutineScopeFactory.hexAddress(getJob()));
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
