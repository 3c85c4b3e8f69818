/*
 * One tick of the memory overlay's once-a-second refresh job (run by StateHolder2 through
 * LocationSearchJobRunner): refreshes the overlay's heap figures.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MemoryOverlayRefresh extends SuspendLambda implements Function1<Object, Object> {
    public final MemoryOverlay overlay;

    public MemoryOverlayRefresh(MemoryOverlay overlay, Continuation<? super MemoryOverlayRefresh> continuation) {
        super(1, (Continuation) continuation);
        this.overlay = overlay;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MemoryOverlayRefresh(this.overlay, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((MemoryOverlayRefresh) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.overlay.updateText();
        return Unit.INSTANCE;
    }
}
