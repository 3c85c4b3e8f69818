/*
 * The client's bonuses as the screens show them: the amount that can be spent and whether the
 * bonus program is available to the client at all. EMPTY stands for "no bonuses known": nothing
 * to spend and the program off.
 */
package unnamed;

public final class Bonuses {
    public static final Bonuses EMPTY = new Bonuses(0.0, false);

    public final double amount;
    public final boolean available;

    public Bonuses(double amount, boolean available) {
        this.amount = amount;
        this.available = available;
    }

    public double getAmount() {
        return this.amount;
    }

    public boolean isAvailable() {
        return this.available;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bonuses)) {
            return false;
        }
        Bonuses bonuses = (Bonuses) other;
        return Double.compare(this.amount, bonuses.amount) == 0 && this.available == bonuses.available;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.amount) * 31 + (this.available ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Bonuses(amount=" + this.amount + ", available=" + this.available + ")";
    }
}
