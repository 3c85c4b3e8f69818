/*
 * Kotlin suspend lambda with no suspension points that asks a DateTimePickerViewModel to update
 * its bounds. invoke makes a fresh copy bound to the given continuation through create and runs it
 * at once. The one step then calls updateTimeBounds and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "telsanix.all.ui.main_screen.order_wishes.pre_order.PreOrderViewModel$init$1$1", f = "PreOrderViewModel.kt", l = {}, m = "invokeSuspend")
public final class PreOrderInitCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final DateTimePickerViewModel viewModel;

    public PreOrderInitCoroutine(DateTimePickerViewModel dateTimePickerViewModel, Continuation<? super PreOrderInitCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = dateTimePickerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PreOrderInitCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((PreOrderInitCoroutine) (Object) create((Continuation) ((Continuation) obj))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so updateTimeBounds runs only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateTimeBounds();
        return Unit.INSTANCE;
    }
}
