/*
 * Callback that takes an Address2 and hands it to the activity's MainViewModel as a SetAddress
 * action with the value 1, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ActivityEventListener extends Lambda implements Function1 {
    public final AuthorizedActivity activity;

    @Override
    public Object invoke(Object value) {
        Address2 address = (Address2) value;

        // A null address fails this check before any action reaches the view model.
        Intrinsics.checkNotNullParameter(address, "it");
        AuthorizedActivity authorizedActivity = this.activity;
        int i = AuthorizedActivity.DEFAULT_INDEX;
        MainViewModel mainViewModel = authorizedActivity.getMainViewModel();

        mainViewModel.handleAction(new MainViewModel.ScreenAction.SetAddress(1, address));
        return Unit.INSTANCE;
    }

    public ActivityEventListener(AuthorizedActivity activity) {
        super(1);
        this.activity = activity;
    }
}
