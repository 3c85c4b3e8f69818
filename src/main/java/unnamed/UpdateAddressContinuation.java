/*
 * Continuation object for the suspending resolvePickupAddress call in MainViewModel. It keeps the
 * resumed value and the state label between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "telsanix.all.ui.main_screen.authorized.main.view.MainViewModel", f = "MainViewModel.kt", l = {762}, m = "updateAddressForSelectFromMap")
public final class UpdateAddressContinuation extends ContinuationImpl {
    public Object result;
    public Object firstArg;

    public int label;

    public final MainViewModel viewModel;

    public UpdateAddressContinuation(MainViewModel mainViewModel, Continuation<? super UpdateAddressContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed before
        // resolvePickupAddress is re-entered with it, following the convention Kotlin suspend
        // state machines check on entry.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.resolvePickupAddress(this.viewModel, this);
    }
}
