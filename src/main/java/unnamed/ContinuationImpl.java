/*
 * A continuation that keeps its coroutine context, taken from the completion unless one is given,
 * and tracks an intercepted continuation. releaseIntercepted hands that continuation back to the
 * dispatcher found in the context.
 */
package unnamed;

import com.mapbox.mapboxsdk.maps.Markers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends ContinuationBase {
    public transient Continuation<Object> intercepted;

    public final CoroutineContext context;

    public ContinuationImpl(Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    /**
     * Throws when the context is null, which happens when the one-argument constructor gets a null
     * completion.
     */
    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // The release is skipped when nothing was intercepted or when the field points to itself;
        // the field is always reset afterwards.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationDispatcher.Key.key);
            Intrinsics.checkNotNull(element);
            ((ContinuationDispatcher) element).releaseInterceptedContinuation(intercepted);
        }

        this.intercepted = Markers.EMPTY;
    }
}
