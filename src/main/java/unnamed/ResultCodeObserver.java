/*
 * Callback that turns a numeric position into a SelectPosition action for the activity's orders
 * view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ResultCodeObserver extends Lambda implements Function1 {
    public final AuthorizedActivity activity;

    public ResultCodeObserver(AuthorizedActivity authorizedActivity) {
        super(1);
        this.activity = authorizedActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted and truncated by intValue. For example, 2.7 as a Double becomes
        // position 2.
        int pos = ((Number) obj).intValue();
        AuthorizedActivity authorizedActivity = this.activity;
        int zero = AuthorizedActivity.DEFAULT_INDEX;
        authorizedActivity.getCreatedOrdersViewModel().dispatch(new CreatedOrdersViewModel.Action.SelectPosition(pos));
        return Unit.INSTANCE;
    }
}
