/*
 * Function that takes a number and stores it as the distance on the owning fragment's new-orders
 * service, then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRateUpdater extends Lambda implements Function1 {

    public OrderRateUpdater(BonusesMenuFragment bonusesMenuFragment) {
        super(1);
        this.owner = bonusesMenuFragment;
    }

    @Override
    public Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        NewOrderService newOrdersService = this.owner.menuAdapter;
        // When the fragment has no service yet, Intrinsics.throwUninitializedPropertyAccessException reports the field name
        // and nothing is stored.
        if (newOrdersService != null) {
            newOrdersService.getBonusAmount().set(doubleValue);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newOrdersService");
        throw null;
    }

    public final BonusesMenuFragment owner;
}
