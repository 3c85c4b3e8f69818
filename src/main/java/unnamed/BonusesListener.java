/*
 * Takes the amount of bonuses chosen in the bonuses sheet opened from the payment-method sheet
 * and sets it as the bonuses the new order uses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BonusesListener extends Lambda implements Function1 {
    public final PaymentMethodDialogFragment fragment;

    public BonusesListener(PaymentMethodDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object amount) {
        NewOrderService router = this.fragment.router;
        if (router != null) {
            router.getBonusAmount().set(((Number) amount).doubleValue());
        }
        return Unit.INSTANCE;
    }
}
