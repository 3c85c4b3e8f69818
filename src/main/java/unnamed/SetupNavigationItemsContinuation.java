/*
 * Saved state for one suspended call of MainViewModel.setupNavigationItems. label records where to
 * resume, and I$0, I$1 and L$0 hold locals that are kept across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "telsanix.all.ui.main_screen.authorized.main.view.MainViewModel", f = "MainViewModel.kt", l = 824, m = "setupNavigationItems")
public final class SetupNavigationItemsContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public java.lang.Object L$0;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public SetupNavigationItemsContinuation(MainViewModel mainViewModel, Continuation<? super SetupNavigationItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells setupNavigationItems it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.setupNavigationItems(this.viewModel, this);
    }
}
