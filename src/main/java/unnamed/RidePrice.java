/*
 * The price of a ride: its amount in the service's currency. EMPTY is a price not yet known.
 */
package unnamed;

public final class RidePrice {
    public static final RidePrice EMPTY = new RidePrice(0.0);

    private final double amount;

    public RidePrice(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RidePrice && Double.compare(this.amount, ((RidePrice) other).amount) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.amount);
    }

    @Override
    public String toString() {
        return "RidePrice(amount=" + this.amount + ')';
    }
}
