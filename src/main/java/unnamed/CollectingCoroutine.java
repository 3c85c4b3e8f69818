/*
 * Coroutine whose body function2 is wrapped into a continuation at construction but not run until
 * onStart resumes it through its interceptor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectingCoroutine extends LoggingSubscriber {
    public final Continuation<Unit> continuation;

    public CollectingCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        super(coroutineContext, false);
        // This object is both receiver scope and completion, so the body's outcome completes this
        // coroutine.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(function2, this, this);
    }

    @Override
    public void onStart() {
        Continuation<Unit> continuation = this.continuation;
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
        } catch (Throwable th) {
            // A failure while starting is delivered to this coroutine as a failed result instead
            // of propagating.
            resumeWith(ResultKt.createFailure(th));
        }
    }
}
