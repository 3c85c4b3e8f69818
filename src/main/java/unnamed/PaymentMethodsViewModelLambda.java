/*
 * Factory callback that builds a new PaymentMethodsSelectionViewModel from the captured
 * PaymentsService and BonusStore every time invoke runs. No instance is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodsViewModelLambda extends Lambda implements Function0 {
    public final PaymentsService paymentsService;
    public final BonusStore bonusStore;

    public PaymentMethodsViewModelLambda(PaymentsService service, BonusStore store) {
        super(0);
        paymentsService = service;
        bonusStore = store;
    }

    @Override
    public final Object invoke() {
        return new PaymentMethodsSelectionViewModel(paymentsService, bonusStore);
    }
}
