/*
 * Handles the delete button of a driver card on a driver manager page: the driver at the clicked
 * position is selected in the page's DriverManagementViewModel, which removes it from the list the
 * page shows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DriverClickListener extends Lambda implements Function1 {

    public final PagerFragment fragment;

    public DriverClickListener(PagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object position) {
        DriverManagementViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.action(new DriverManagementViewModel.Action.SelectItem(((Number) position).intValue()));
        return Unit.INSTANCE;
    }
}
