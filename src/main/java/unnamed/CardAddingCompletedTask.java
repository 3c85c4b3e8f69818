/*
 * A no-argument callback that posts CardAddingCompleted to the host fragment's view model events
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardAddingCompletedTask extends Lambda implements Function0 {

    public final PaymentMethodsFragment host;

    public Object invoke() {

        this.host.getViewModel().onAction(PaymentsService.PaymentsAction.CardAddingCompleted);
        return Unit.INSTANCE;
    }

    public CardAddingCompletedTask(PaymentMethodsFragment fragment) {
        super(0);
        this.host = fragment;
    }
}
