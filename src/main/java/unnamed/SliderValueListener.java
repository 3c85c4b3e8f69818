/*
 * A one-argument callback that turns a slider value into a cost-amount action on the order
 * fragment's main view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueListener extends Lambda implements Function1 {
    public final OrderInfoFragment fragment;

    public SliderValueListener(OrderInfoFragment orderInfoFragment) {
        super(1);
        this.fragment = orderInfoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any Number and converts it to float; an argument that is not a Number fails the
        // cast.
        float floatValue = ((Number) obj).floatValue();
        OrderInfoFragment orderInfoFragment = this.fragment;
        orderInfoFragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetAmount(floatValue));
        return Unit.INSTANCE;
    }
}
