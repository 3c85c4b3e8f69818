package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "telsanix.all.ui.for_developers.RamMonitor$onResume$1", f = "RamMonitor.kt", l = {}, m = "invokeSuspend")
public final class RamMonitorResumeLambda extends vh2 implements ip0 {
    public final RamMonitor monitor;

    @Override
    public Object m(Object obj) {
        Continuation continuation = (Continuation) obj;
        RamMonitor monitor;
        new RamMonitorResumeLambda(monitor = this.monitor, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        monitor.refresh();
        return unit;
    }

    @Override
    public final Object w(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.monitor.refresh();
        return Unit.INSTANCE;
    }

    public RamMonitorResumeLambda(RamMonitor monitor, Continuation<? super RamMonitorResumeLambda> continuation) {
        super(1, (Continuation) continuation);
        this.monitor = monitor;
    }

    @Override
    public final Continuation<Unit> p(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RamMonitorResumeLambda(this.monitor, (Continuation) continuation);
    }

}
