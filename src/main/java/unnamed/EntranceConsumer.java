/*
 * Handles a chosen entrance string for the authorized activity. It logs the entrance, has the view
 * model show it as the subtitle, then asks the view model to open the profile.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class EntranceConsumer extends Lambda implements Function1 {
    public final AuthorizedActivity activity;

    public EntranceConsumer(AuthorizedActivity authorizedActivity) {
        super(1);
        this.activity = authorizedActivity;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object o) {
        String entrance = (String) o;
        // A null entrance is rejected here, before anything is logged or sent.
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        Logger2.Forest.d2(
                Intrinsics.stringPlus("Consumed entrance: ", entrance));

        AuthorizedActivity authorizedActivity;
        authorizedActivity = this.activity;
        int i = AuthorizedActivity.DEFAULT_INDEX;
        // ShowSubtitle is dispatched before OpenProfile, so the subtitle action reaches the view
        // model first.
        authorizedActivity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.ShowSubtitle(entrance));
        this.activity.getMainViewModel().handleAction(MainViewModel.ScreenAction.OpenProfile.INSTANCE);
        return Unit.INSTANCE;
    }
}
