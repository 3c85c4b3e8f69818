/*
 * Holds the resume state for the suspending changeToMapbox function of
 * UniversalMapViewFragmentImpl: the owning fragment, the value the last suspension resumed with,
 * and a label. When resumed, it hands both itself and the owner back to the static changeToMapbox,
 * which carries on from that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.calrarex.universalmaps.android_core.internal.UniversalMapViewFragmentImpl", f = "UniversalMapViewFragmentImpl.kt", l = {417, 421}, m = "changeToMapbox")
public final class ChangeToMapboxContinuation extends ContinuationImpl {
    public Object first;
    public Object second;

    // Fragment instance passed back to the static changeToMapbox each time the continuation
    // resumes.
    public final UniversalMapViewFragmentImpl owner;
    public Object result;
    public int label;

    public ChangeToMapboxContinuation(UniversalMapViewFragmentImpl owner, Continuation<? super ChangeToMapboxContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    // Stores the result, marks the call as resumed and re-enters changeToMapbox.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return UniversalMapViewFragmentImpl.changeToMapbox(this.owner, this);
    }
}
