/*
 * Called with the reason the rider picked in CancelReasonsFragment: cancels the fragment's current
 * order with that reason through the created orders view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelReasonClickListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final OrderViewFragment fragment;

    public CancelReasonClickListener(OrderViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String reason) {
        Order order = this.fragment.getCurrentOrder();
        if (order != null) {
            this.fragment.getViewModel().dispatch(new CreatedOrdersViewModel.Action.Cancel(order, reason));
        }
        return Unit.INSTANCE;
    }
}
