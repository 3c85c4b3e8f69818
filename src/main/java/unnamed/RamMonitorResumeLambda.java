/*
 * Coroutine body run when a RAM monitor resumes; it refreshes the MemoryOverlay text once. invoke
 * creates an instance for the continuation and then updates the captured monitor directly.
 * invokeSuspend makes the same update for an instance that is resumed, and create builds an
 * instance bound to another continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "telsanix.all.ui.for_developers.RamMonitor$onResume$1", f = "RamMonitor.kt", l = {}, m = "invokeSuspend")
public final class RamMonitorResumeLambda extends SuspendLambda implements Function1<Object, Object> {
    public final MemoryOverlay monitor;

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        MemoryOverlay monitor;
        // The created instance is not kept; the assignment only captures the monitor used below.
        new RamMonitorResumeLambda(monitor = this.monitor, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure result, so this check passes.
        ResultKt.throwOnFailure(unit);
        monitor.updateText();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.monitor.updateText();
        return Unit.INSTANCE;
    }

    public RamMonitorResumeLambda(MemoryOverlay monitor, Continuation<? super RamMonitorResumeLambda> continuation) {
        super(1, (Continuation) continuation);
        this.monitor = monitor;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RamMonitorResumeLambda(this.monitor, (Continuation) continuation);
    }

}
