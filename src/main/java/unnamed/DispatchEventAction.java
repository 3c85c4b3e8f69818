/*
 * A zero-argument callback that sends StopTracking to the owning fragment's view model and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchEventAction extends Lambda implements Function0 {
    public final OrderViewFragment owner;

    @Override
    public Object invoke() {
        OrderViewFragment owner = this.owner;
        OrderViewFragment.Companion companion = OrderViewFragment.Companion;
        owner.getViewModel().dispatch(CreatedOrdersViewModel.Action.StopTracking.INSTANCE);
        return Unit.INSTANCE;
    }

    public DispatchEventAction(OrderViewFragment orderViewFragment) {
        // The 0 passed up is the arity, which matches Function0.
        super(0);
        owner = orderViewFragment;
    }

}
