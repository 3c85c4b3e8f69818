/*
 * Function reference to AuthorizedActivity.observeNavigationMenuAvailability: invoking it with a
 * List passes the list to the activity's navMenuController.setItems and returns
 * Unit. When the controller is still null, the list is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ObserveNavigationMenuReference extends FunctionReferenceImpl implements Function1 {
    public ObserveNavigationMenuReference(AuthorizedActivity authorizedActivity) {
        // The activity given here is read back as receiver in invoke.
        super(1, authorizedActivity, AuthorizedActivity.class, "observeNavigationMenuAvailability", "observeNavigationMenuAvailability(Ljava/util/List;)Lkotlin/Unit;", 8);
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "p0");
        PromocodeEvent navigationMenuController = ((AuthorizedActivity) this.receiver).navMenuController;
        if (navigationMenuController != null) {
            navigationMenuController.setItems(list);
        }
        return Unit.INSTANCE;
    }
}
