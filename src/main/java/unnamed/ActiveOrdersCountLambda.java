/*
 * Zero-argument callback that sends the activity's address count to its main view model as a
 * SetCount screen action, then returns Unit.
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
        authorizedActivity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetCount(activity.getPoints().size()));
        return Unit.INSTANCE;
    }
}
