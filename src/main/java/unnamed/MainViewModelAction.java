/*
 * When invoked, sends the Confirm action to the fragment's mainVM and returns Unit. If mainVM is
 * still null, it throws Kotlin's UninitializedPropertyAccessException naming mainVM.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModelAction extends Lambda implements Function0 {
    public final MainFragment receiver;

    public MainViewModelAction(MainFragment receiver) {
        super(0);
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        MainViewModel mainVM = this.receiver.mainVM;
        if (mainVM != null) {
            mainVM.onAction(MainViewModel.Action.Confirm.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainVM");
        throw null;
    }
}
