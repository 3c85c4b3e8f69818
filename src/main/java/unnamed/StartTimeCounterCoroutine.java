/*
 * A one-argument suspend lambda that captures an OrderViewFragment and a LocalDateTime and calls
 * updateFreeAwaitTime on the fragment with that date. invoke builds a fresh instance through
 * create and then runs invokeSuspend. invokeSuspend finishes in a single step without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

/**
 * Names the source lambda, file and method reported in coroutine debug traces; the empty line
 * table means no suspension points are recorded.
 */
@DebugMetadata(c = "telsanix.all.ui.main_screen.order_view.order_view_fragment.OrderViewPagerFragment$startTimeAwaitCounter$1", f = "OrderViewFragment.kt", l = {}, m = "invokeSuspend")
public final class StartTimeCounterCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final LocalDateTime $dateBeforePaidWaiting;
    public final OrderViewFragment this$0;

    public StartTimeCounterCoroutine(OrderViewFragment orderViewFragment, LocalDateTime localDateTime,
                                     Continuation<? super StartTimeCounterCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = orderViewFragment;
        this.$dateBeforePaidWaiting = localDateTime;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies the captured fragment and date into a new instance bound to the given
        // continuation, so each run keeps its own state.
        return (Continuation<Unit>) (Continuation) new StartTimeCounterCoroutine(this.this$0, this.$dateBeforePaidWaiting, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((StartTimeCounterCoroutine) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the fragment is touched.
        CoroutineUtils.throwOnFailure(obj);
        OrderViewFragment orderViewFragment = this.this$0;
        LocalDateTime localDateTime = this.$dateBeforePaidWaiting;
        // A null captured date fails here, before updateFreeAwaitTime is called.
        Intrinsics.checkNotNullExpressionValue(localDateTime, "dateBeforePaidWaiting");
        OrderViewFragment.Companion companion = OrderViewFragment.Companion;
        orderViewFragment.updateFreeAwaitTime(localDateTime);
        // Returns Unit directly and never the COROUTINE_SUSPENDED marker read above, so the caller
        // gets the result in the same call.
        return Unit.INSTANCE;
    }
}
