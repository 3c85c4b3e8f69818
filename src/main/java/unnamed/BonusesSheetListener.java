/*
 * Takes the amount of bonuses chosen in the bonuses sheet opened from the payment methods screen
 * and sets it as the bonuses the new order uses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BonusesSheetListener extends Lambda implements Function1 {
    public final PaymentMethodsFragment fragment;

    public BonusesSheetListener(PaymentMethodsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object amount) {
        NewOrderService router = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).orderManagerProvider.get();
        router.getBonusAmount().set(((Number) amount).doubleValue());
        return Unit.INSTANCE;
    }
}
