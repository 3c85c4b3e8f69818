/*
 * How a ride is paid: a closed family of payment kinds, each a subclass here. Cash carries no data,
 * so every CashPayment equals every other.
 */
package unnamed;

public abstract class PaymentMethod {
    private PaymentMethod() {
    }

    public static final class CashPayment extends PaymentMethod {
        @Override
        public boolean equals(Object other) {
            return other instanceof CashPayment;
        }

        @Override
        public int hashCode() {
            return CashPayment.class.hashCode();
        }

        @Override
        public String toString() {
            return "CashPayment";
        }
    }
}
