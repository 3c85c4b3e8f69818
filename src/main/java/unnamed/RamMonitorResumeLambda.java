package unnamed;

import kotlin.Unit;

@q30(c = "telsanix.all.ui.for_developers.RamMonitor$onResume$1", f = "RamMonitor.kt", l = {}, m = "invokeSuspend")
public final class RamMonitorResumeLambda extends vh2 implements ip0 {
    public final RamMonitor monitor;

    @Override
    public Object m(Object obj) {
        fy continuation = (fy) obj;
        RamMonitor monitor;
        new RamMonitorResumeLambda(monitor = this.monitor, continuation);
        Unit unit = Unit.INSTANCE;
        jz suspended = jz.COROUTINE_SUSPENDED;
        nx1.n(unit);
        monitor.refresh();
        return unit;
    }

    @Override
    public final Object w(Object obj) {
        jz suspended = jz.COROUTINE_SUSPENDED;
        nx1.n(obj);
        this.monitor.refresh();
        return Unit.INSTANCE;
    }

    public RamMonitorResumeLambda(RamMonitor monitor, fy<? super RamMonitorResumeLambda> continuation) {
        super(1, (fy) continuation);
        this.monitor = monitor;
    }

    @Override
    public final fy<Unit> p(fy<?> continuation) {
        return (fy<Unit>) (fy) new RamMonitorResumeLambda(this.monitor, (fy) continuation);
    }

}
