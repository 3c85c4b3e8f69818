/*
 * Wraps an AuthorizedActivity in a no-argument function that calls showFromAddressDialog on it
 * when invoked and returns Unit. The super(0) call sets the function's arity to zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class AuthorizedActivityAction extends Lambda implements Function0 {
    public final AuthorizedActivity activity;

    public AuthorizedActivityAction(AuthorizedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AuthorizedActivity activity = this.activity;
        int stableFlags = AuthorizedActivity.DEFAULT_INDEX;
        activity.showTypeAddressFromDialog();
        return Unit.INSTANCE;
    }
}
