/*
 * Holds the suspended state of a flow catch-and-emit call. On resume it stores the result, flags
 * the label and calls FlowCatchKt.catchAndEmit again with itself as the continuation.
 * (catchAndEmit is the built FlowCatchKt.invokeAction, kotlinx's invokeSafely; the base is
 * Kotlin's own ContinuationImpl.)
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__EmittersKt", f = "Emitters.kt", l = 216, m = "invokeSafely$FlowKt__EmittersKt")
public final class InvokeSafelyContinuation<T> extends ContinuationImpl {
    public Object spilledValue;
    public Object result;
    public int label;

    public InvokeSafelyContinuation(Continuation<? super InvokeSafelyContinuation> $completion) {
        super((Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label so that the re-entered call can tell it is resuming.
        this.label |= Integer.MIN_VALUE;
        return FlowCatchKt.invokeAction(null, null, null, (Continuation)this);
    }
}
