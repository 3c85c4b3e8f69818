/*
 * The price of a ride: its amount in the service's currency, the upper amount of a price range
 * (negative when there is none), whether and how the price is fixed, and the order's surcharge.
 * EMPTY is a price not yet known.
 */
package unnamed;

public final class RidePrice {
    public static final RidePrice EMPTY = new RidePrice(0.0);

    private final double amount;
    private final double expensive;
    private final FixedType fixedType;
    private final double order;

    public enum FixedType {
        Minimal,
        OnlyFixed,
        AnyFixed,
        NotFixed
    }

    public RidePrice(double amount) {
        this(amount, -1.0, FixedType.NotFixed, 0.0);
    }

    public RidePrice(double amount, double expensive, FixedType fixedType, double order) {
        this.amount = amount;
        this.expensive = expensive;
        this.fixedType = fixedType;
        this.order = order;
    }

    /**
     * Each set bit of mask keeps the source's field (1 amount, 2 expensive, 4 fixedType, 8 order),
     * each clear bit takes the argument.
     */
    public static RidePrice copyWithDefaults(RidePrice source, double amount, double expensive, FixedType fixedType,
                                             double order, int mask) {
        return new RidePrice((mask & 1) != 0 ? source.amount : amount, (mask & 2) != 0 ? source.expensive : expensive,
                (mask & 4) != 0 ? source.fixedType : fixedType, (mask & 8) != 0 ? source.order : order);
    }

    public double getAmount() {
        return this.amount;
    }

    public double getExpensive() {
        return this.expensive;
    }

    public FixedType getFixedType() {
        return this.fixedType;
    }

    public double getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RidePrice)) {
            return false;
        }
        RidePrice price = (RidePrice) other;
        return Double.compare(this.amount, price.amount) == 0 && Double.compare(this.expensive, price.expensive) == 0
                && this.fixedType == price.fixedType && Double.compare(this.order, price.order) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.amount);
        result = 31 * result + Double.hashCode(this.expensive);
        result = 31 * result + this.fixedType.hashCode();
        return 31 * result + Double.hashCode(this.order);
    }

    @Override
    public String toString() {
        return "RidePrice(amount=" + this.amount + ", expensive=" + this.expensive + ", fixedType=" + this.fixedType
                + ", order=" + this.order + ')';
    }
}
