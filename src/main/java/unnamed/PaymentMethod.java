/*
 * How a ride is paid: a closed family of payment kinds, each a subclass here. Cash, cashless,
 * Beeline.kg and the "add a card" entry carry no data, so all instances of one of them are equal;
 * a PIN-code payment carries the PIN entered, a bank card its type, mask, token and whether it is
 * active.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor means only the classes nested here can extend PaymentMethod, which keeps
 * the family closed to these six kinds.
 */
public abstract class PaymentMethod {
    private PaymentMethod() {
    }

    public static final class CashPayment extends PaymentMethod {
        @Override
        public boolean equals(Object other) {
            // Equality goes by type alone, so any two CashPayment objects are equal. The hash
            // comes from the class object, which is the same for every instance, so it agrees with
            // equals.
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

    public static final class CashlessPayment extends PaymentMethod {
        @Override
        public boolean equals(Object other) {
            // Equality works the same way as CashPayment: by type only, with a class-based hash.
            return other instanceof CashlessPayment;
        }

        @Override
        public int hashCode() {
            return CashlessPayment.class.hashCode();
        }

        @Override
        public String toString() {
            return "CashlessPayment";
        }
    }

    public static final class BeelineKgPayment extends PaymentMethod {
        @Override
        public boolean equals(Object other) {
            // Equality works the same way: any BeelineKgPayment equals any other.
            return other instanceof BeelineKgPayment;
        }

        @Override
        public int hashCode() {
            return BeelineKgPayment.class.hashCode();
        }

        @Override
        public String toString() {
            return "BeelineKgPayment";
        }
    }

    /**
     * The "add a card" row of the methods list: choosing it opens the page where a card is bound.
     */
    public static final class AddCardPayment extends PaymentMethod {
        @Override
        public boolean equals(Object other) {
            // Equality works the same way: any AddCardPayment equals any other.
            return other instanceof AddCardPayment;
        }

        @Override
        public int hashCode() {
            return AddCardPayment.class.hashCode();
        }

        @Override
        public String toString() {
            return "AddCardPayment";
        }
    }

    public static final class PinCodePayment extends PaymentMethod {
        private final String pinCode;

        public PinCodePayment(String pinCode) {
            // A null pin is rejected here, so equals and hashCode can dereference pinCode without
            // a check.
            Intrinsics.checkNotNullParameter(pinCode, "pinCode");
            this.pinCode = pinCode;
        }

        public String getPinCode() {
            return this.pinCode;
        }

        @Override
        public boolean equals(Object other) {
            // Two PIN payments are equal only when their pins match exactly as strings, for
            // example "1234" and "1234".
            return other instanceof PinCodePayment && this.pinCode.equals(((PinCodePayment) other).pinCode);
        }

        @Override
        public int hashCode() {
            // The hash is the pin's own string hash, which matches equals comparing the pin
            // strings.
            return this.pinCode.hashCode();
        }

        @Override
        public String toString() {
            return "PinCodePayment(pinCode=" + this.pinCode + ")";
        }
    }

    public static final class BankCardPayment extends PaymentMethod {
        /**
         * The type has five values. It is compared by identity in equals and hashed in hashCode.
         */
        public enum CardType {
            MasterCard,
            Mir,
            Visa,
            Maestro,
            Other
        }

        private final CardType cardType;
        private final String cardMask;
        private final String cardToken;
        private final boolean isActive;

        public BankCardPayment(CardType cardType, String cardMask, String cardToken, boolean isActive) {
            // All three references are checked for null, so the later equals and hashCode can
            // dereference them freely. isActive is primitive and needs no check.
            Intrinsics.checkNotNullParameter(cardType, "cardType");
            Intrinsics.checkNotNullParameter(cardMask, "cardMask");
            Intrinsics.checkNotNullParameter(cardToken, "cardToken");
            this.cardType = cardType;
            this.cardMask = cardMask;
            this.cardToken = cardToken;
            this.isActive = isActive;
        }

        public CardType getCardType() {
            return this.cardType;
        }

        public String getCardMask() {
            return this.cardMask;
        }

        public String getCardToken() {
            return this.cardToken;
        }

        public boolean isActive() {
            return this.isActive;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance returns true at once, without comparing fields.
            if (this == other) {
                return true;
            }
            if (!(other instanceof BankCardPayment)) {
                return false;
            }
            BankCardPayment card = (BankCardPayment) other;
            // All four fields must match. Two cards with the same type, mask and token but a
            // different isActive are unequal.
            return this.cardType == card.cardType && this.cardMask.equals(card.cardMask)
                    && this.cardToken.equals(card.cardToken) && this.isActive == card.isActive;
        }

        @Override
        public int hashCode() {
            // The hash folds the type's hash times 31 with cardMask, then with cardToken, through
            // HashUtils.mix at multiplier 31. It then adds 1 for an active card, so it uses the
            // same four fields that equals compares.
            int result = HashUtils.mix(this.cardMask, this.cardType.hashCode() * 31, 31);
            result = HashUtils.mix(this.cardToken, result, 31);
            return result + (this.isActive ? 1 : 0);
        }

        @Override
        public String toString() {
            // The text lists all four fields in the same order the constructor takes them.
            return "BankCardPayment(cardType=" + this.cardType + ", cardMask=" + this.cardMask + ", cardToken="
                    + this.cardToken + ", isActive=" + this.isActive + ")";
        }
    }
}
