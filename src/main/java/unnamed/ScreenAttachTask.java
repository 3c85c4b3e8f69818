/*
 * When run, invoke() launches a new EnterPhoneBackCoroutine in the view model scope of the
 * fragment's passwordVM, if one is set, and always returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenAttachTask extends Lambda<Unit> implements Function0<Unit> {
    public final EnterPhoneAndPassFragment viewModel;

    @Override
    public Unit invoke() {
        RideApproverViewModel passwordVM = this.viewModel.passwordVM;
        // With no passwordVM nothing is launched, but invoke() still returns Unit.
        if (passwordVM != null) {
            EnterPhoneBackCoroutine coroutine = new EnterPhoneBackCoroutine(passwordVM);
            BuildersKt.launch(ViewModelKt.getViewModelScope(passwordVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> coroutine.enterPhoneBack(continuation));
        }
        return Unit.INSTANCE;
    }

    public ScreenAttachTask(EnterPhoneAndPassFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
