/*
 * Handles a car-class selection from CarClassesView: it logs the chosen class and forwards it,
 * with the fixed-price flag, to the activity's main view model as a SelectCarClass action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CarClassSelectHandler extends Lambda implements Function1 {
    public final AuthorizedActivity activity;

    public CarClassSelectHandler(AuthorizedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        CarClassesView.CarClassesViewSelection it = (CarClassesView.CarClassesViewSelection) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Logger2.Forest.d2("CarClassSelectHandler", Intrinsics.stringPlus("Selected car class: ", it.carClass));
        AuthorizedActivity authorizedActivity = activity;
        int companionValue = AuthorizedActivity.DEFAULT_INDEX;
        // The class and the fixed-price flag travel together in one action, so the view model
        // receives both at once.
        authorizedActivity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SelectCarClass(it.carClass, it.isFixedPriceSelected));
        return Unit.INSTANCE;
    }
}
