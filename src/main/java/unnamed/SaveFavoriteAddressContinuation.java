/*
 * The coroutine body that saves an edited favorite address from the add form through the view
 * model's favorites service (fetchItem stores the entry and returns it as saved). A saved entry
 * becomes the view model's mutableAddress, and a Dismiss action follows, on which the form shows
 * the controls of a saved entry (the delete button and the "save as point" buttons). A failed
 * save leaves the held entry as it was; the service's loading flag reports the run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFavoriteAddressContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FavoriteAddressesViewModel viewModel;
    public final FavoriteAddress2 address;
    // 0 before the service call, 1 once it has been made.
    public int label;

    public SaveFavoriteAddressContinuation(FavoriteAddressesViewModel viewModel, FavoriteAddress2 address,
                                           Continuation<? super SaveFavoriteAddressContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.address = address;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.viewModel.service.fetchItem(this.address, (Continuation) this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        FavoriteAddress2 saved = ((ApiResult<FavoriteAddress2>) result).getValueOrNull();
        if (saved != null) {
            this.viewModel.mutableAddress.setValue(saved);
            FavoriteAddressesViewModel.emitAction(this.viewModel, Event3.Dismiss.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SaveFavoriteAddressContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveFavoriteAddressContinuation(this.viewModel, this.address, (Continuation) continuation);
    }
}
