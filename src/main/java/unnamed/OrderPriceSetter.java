/*
 * Receives a price, stores it through the owning dialog's router with getBonusAmount().set, and
 * returns uq2.a; a missing router is the only other path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OrderPriceSetter extends Lambda implements ip0 {
    public final PaymentMethodDialogFragment owner;

    @Override
    public Object m(Object price) {
        double orderPrice = ((Number) price).doubleValue();
        NewOrderService newOrderService = this.owner.router;
        if (newOrderService != null) {
            newOrderService.getBonusAmount().set(orderPrice);
            return Unit.INSTANCE;
        }
        // Reached only when router is null; the throw null after it means this branch never
        // returns a value.
        Intrinsics.throwUninitializedPropertyAccessException("newOrdersService");
        throw null;
    }

    public OrderPriceSetter(PaymentMethodDialogFragment paymentMethodDialogFragment) {
        super(1);
        this.owner = paymentMethodDialogFragment;
    }
}
