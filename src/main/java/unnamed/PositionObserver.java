/*
 * Delete button of a driver card on a driver manager page: keeps the card's position in the
 * shared IndexRef and asks the view model to remove the driver at that position from the page's
 * list. rowHeight is the height of one card (72 dp in pixels).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionObserver implements Function1<Integer, Unit> {
    public final PagerFragment.IndexRef actionPosition;
    public final PagerFragment fragment;
    public final int rowHeight;

    public PositionObserver(PagerFragment.IndexRef actionPosition, PagerFragment fragment, int rowHeight) {
        this.actionPosition = actionPosition;
        this.fragment = fragment;
        this.rowHeight = rowHeight;
    }

    @Override
    public Unit invoke(Integer position) {
        this.actionPosition.index = position;
        DriverManagementViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            // SelectItem removes the driver at this position from the page's list.
            viewModel.action(new DriverManagementViewModel.Action.SelectItem(position));
        }
        return Unit.INSTANCE;
    }
}
