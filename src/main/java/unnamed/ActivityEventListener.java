/*
 * Callback that takes an Address2 and hands it to the activity's MainViewModel as a SetAddress
 * action for its point index (1, the destination, unless given), then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ActivityEventListener extends Lambda implements Function1 {
    public final AuthorizedActivity activity;
    public final int index;

    @Override
    public Object invoke(Object value) {
        Address2 address = (Address2) value;

        // A null address fails this check before any action reaches the view model.
        Intrinsics.checkNotNullParameter(address, "it");
        AuthorizedActivity authorizedActivity = this.activity;
        int i = AuthorizedActivity.DEFAULT_INDEX;
        MainViewModel mainViewModel = authorizedActivity.getMainViewModel();

        mainViewModel.handleAction(new MainViewModel.ScreenAction.SetAddress(this.index, address));
        return Unit.INSTANCE;
    }

    public ActivityEventListener(AuthorizedActivity activity) {
        this(activity, 1);
    }

    public ActivityEventListener(AuthorizedActivity activity, int index) {
        super(1);
        this.activity = activity;
        this.index = index;
    }
}
