/*
 * Receives the extra price chosen in the change-price sheet opened from OrderInfoFragment and hands
 * it to the shared MainViewModel as the order's added amount.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceChangeListener extends Lambda implements Function1 {

    public final OrderInfoFragment fragment;

    public PriceChangeListener(OrderInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object price) {
        this.fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetAmount(((Float) price).doubleValue()));
        return Unit.INSTANCE;
    }
}
