/*
 * When run, b() hands a new EnterPhoneBackCoroutine to n01.m for the fragment's passwordVM, if one
 * is set, and always returns uq2.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenAttachTask extends Lambda implements Function0 {
    public final EnterPhoneAndPassFragment viewModel;

    @Override
    public Object invoke() {
        RideApproverViewModel passwordVM = this.viewModel.passwordVM;
        // With no passwordVM nothing is passed on, but b() still returns uq2.a.
        if (passwordVM != null) {
            n01.m(cb1.e(passwordVM), null, null, new EnterPhoneBackCoroutine(passwordVM, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    public ScreenAttachTask(EnterPhoneAndPassFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
