/*
 * Receives the house number typed in the sheet the main screen opens when the first address has
 * no house: the number goes onto the first address (ShowString at position 0) and the order is
 * then created again (OpenProfile).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ProgressCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final AuthorizedActivity activity;

    public ProgressCallback(AuthorizedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String house) {
        Intrinsics.checkNotNullParameter(house, "house");
        this.activity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.ShowString(house, 0));
        this.activity.getMainViewModel().handleAction(MainViewModel.ScreenAction.OpenProfile.INSTANCE);
        return Unit.INSTANCE;
    }
}
