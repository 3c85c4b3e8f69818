/*
 * Button listener of the delete confirmation that the favorite-address form shows: it removes
 * the entry the form holds (the view model's mutableAddress) through the favorites service, in
 * the view model's scope, and once the service confirms, the form is closed like a press of Back.
 * With no entry held, or an entry never saved (id -1), there is nothing to remove and the dialog
 * only closes.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteDialogListener extends Lambda implements Function1 {
    public final FavoriteAddressesAddFormFragment fragment;

    public DeleteDialogListener(FavoriteAddressesAddFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The dialog's data (checkbox, typed text) is not read.
        FavoriteAddressesViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FavoriteAddress2 entry = viewModel.mutableAddress.getValue();
        if (entry != null && entry.id != -1) {
            Coroutines.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new RemoveCoroutine(this.fragment, viewModel, entry, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    // The removal: the service call, then Back on the form's activity if no error came back.
    static final class RemoveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        final FavoriteAddressesAddFormFragment fragment;
        final FavoriteAddressesViewModel viewModel;
        final FavoriteAddress2 entry;
        // 0 before the service call, 1 once it has been made.
        int label;

        RemoveCoroutine(FavoriteAddressesAddFormFragment fragment, FavoriteAddressesViewModel viewModel,
                        FavoriteAddress2 entry, Continuation<?> continuation) {
            super(2, (Continuation) continuation);
            this.fragment = fragment;
            this.viewModel = viewModel;
            this.entry = entry;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // isItemSaved is the service's removal (see ItemRepositoryCalls).
                    result = this.viewModel.service.isItemSaved(this.entry, (Continuation) this);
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
            if (((ApiResult<?>) result).getErrorOrNull() == null) {
                // A form already detached has no activity, and nothing is left to close.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((RemoveCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RemoveCoroutine(this.fragment, this.viewModel, this.entry, continuation);
        }
    }
}
