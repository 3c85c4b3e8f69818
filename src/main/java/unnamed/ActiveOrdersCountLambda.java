/*
 * Zero-argument callback of the destination's "choose on the map": sends the destination's index
 * (1, or 0 while the route has no point) to the main view model as a SetIndex screen action, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ActiveOrdersCountLambda extends Lambda implements Function0 {
    public final AuthorizedActivity activity;

    public ActiveOrdersCountLambda(AuthorizedActivity authorizedActivity) {
        super(0);
        activity = authorizedActivity;
    }

    @Override
    public final Object invoke() {
        AuthorizedActivity authorizedActivity = activity;
        int i = AuthorizedActivity.DEFAULT_INDEX;
        // The size is read each time invoke runs, not when the lambda is created.
        authorizedActivity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetIndex(Math.min(activity.getPoints().size(), 1)));
        return Unit.INSTANCE;
    }
}
