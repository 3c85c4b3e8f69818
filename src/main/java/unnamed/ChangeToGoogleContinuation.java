/*
 * Holds suspension state for changeToGoogle, namely the fragment, two spilled locals, the label
 * and the last result. On resumption it stores the result and calls
 * UniversalMapFragment.setupGoogleMap again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.universalmaps.android_core.internal.UniversalMapViewFragmentImpl", f = "UniversalMapViewFragmentImpl.kt", l = {311}, m = "changeToGoogle")
public final class ChangeToGoogleContinuation extends ContinuationImpl {
    public Object spillA;

    public Object spillB;
    public int label;
    public final UniversalMapFragment owner;
    public Object result;

    public ChangeToGoogleContinuation(UniversalMapFragment fragment, Continuation<? super ChangeToGoogleContinuation> completion) {
        super((Continuation) completion);
        owner = fragment;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, while the low bits keep the state number,
        // so the state machine can tell it is being resumed.
        label |= Integer.MIN_VALUE;
        return UniversalMapFragment.setupGoogleMap(owner, this);
    }
}
