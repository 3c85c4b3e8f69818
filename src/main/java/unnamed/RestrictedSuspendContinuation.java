/*
 * Continuation base that rejects any completion whose context is not EmptyCoroutineContext, and
 * always reports that empty context as its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Continuation base for suspend blocks that may only run in an empty coroutine context.
 */
public abstract class RestrictedSuspendContinuation extends BaseContinuationImpl {
    public RestrictedSuspendContinuation(Continuation<Object> completion) {
        super(completion);
        // A null completion skips the check. Otherwise the identity comparison requires the
        // singleton instance itself, not an equal context.
        if (completion != null) {
            if (!(completion.getContext() == EmptyCoroutineContext.INSTANCE)) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
            }
        }
    }
    
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
