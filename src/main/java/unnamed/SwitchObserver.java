/*
 * One Observer class serves two roles on a PasswordRequestViewModel2, chosen by kind. Kind 0
 * watches an Integer count and adds the PasswordDoesNotGet action to allowedActions once the count
 * reaches 2. Every other kind forwards the Integer to updateState.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final PasswordRequestViewModel2 owner;

    public SwitchObserver(PasswordRequestViewModel2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                PasswordRequestViewModel2 viewModel = this.owner;
                Integer it = (Integer) t;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Set<PasswordRequestViewModel2.PasswordRequestAction> allowedActions = viewModel.allowedActions;
                PasswordRequestViewModel2.PasswordRequestAction action = PasswordRequestViewModel2.PasswordRequestAction.PasswordDoesNotGet;
                // A present action is never added again; for values 1, 2, 3 the action is added on
                // 2 only.
                if (!allowedActions.contains(action)) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it.intValue() >= 2) {
                        viewModel.allowedActions.add(action);
                    }
                }
                break;
            }
            // Handles every kind other than 0, not just 1.
            default:
                this.owner.updateState((Integer) t);
                break;
        }
    }
}
