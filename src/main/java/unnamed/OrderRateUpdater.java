/*
 * Function that takes a number and stores it as the distance on the owning fragment's new-orders
 * service, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OrderRateUpdater extends LambdaBase implements UnaryFunction {

    public OrderRateUpdater(BonusesMenuFragment bonusesMenuFragment) {
        super(1);
        this.owner = bonusesMenuFragment;
    }

    @Override
    public Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        NewOrderService newOrdersService = this.owner.newOrdersService;
        // When the fragment has no service yet, Checks.throwUninitialized reports the field name
        // and nothing is stored.
        if (newOrdersService != null) {
            newOrdersService.getDistance().set(doubleValue);
            return UnitValue.INSTANCE;
        }
        Checks.throwUninitialized("newOrdersService");
        throw null;
    }

    public final BonusesMenuFragment owner;
}
