/*
 * Receives the pre-order time picked in the pre-order sheet opened from OrderInfoFragment and hands
 * it to the shared MainViewModel as the order's time.
 */
package unnamed;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateListener extends Lambda implements Function1 {

    public final OrderInfoFragment fragment;

    public DateListener(OrderInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object time) {
        this.fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetTime((LocalDateTime) time));
        return Unit.INSTANCE;
    }
}
