/*
 * How a payment method is shown: its title and its start icon, the same in the methods list and on
 * the bottom sheet's payment row. A bank card is titled by its mask.
 */
package unnamed;

import telsanix.taxi711.R;

/**
 * Picks a payment method's start icon and title by testing its subtype in the same order in both
 * methods, so each subtype gets a matching icon and title. Anything not matched falls through to
 * cash, null included, since instanceof is false for null. titleOf reads strings through
 * ResourceManager.Companion.instance, so Holder.INSTANCE.init must have run before the first call.
 */
public final class ResourceMapper {
    private ResourceMapper() {
    }

    public static int iconOf(PaymentMethod method) {
        if (method instanceof PaymentMethod.CashlessPayment) {
            return R.drawable.ic_cashless;
        }
        if (method instanceof PaymentMethod.PinCodePayment) {
            return R.drawable.ic_pin_code;
        }
        if (method instanceof PaymentMethod.BeelineKgPayment) {
            return R.drawable.ic_beeline_kg;
        }
        if (method instanceof PaymentMethod.BankCardPayment) {
            return R.drawable.ic_card;
        }
        if (method instanceof PaymentMethod.AddCardPayment) {
            return R.drawable.ic_card_add;
        }
        return R.drawable.ic_cash;
    }

    public static String titleOf(PaymentMethod method) {
        // Read on each call; while it is still null, the first getString throws
        // NullPointerException.
        ResourceManager resources = ResourceManager.Companion.instance;
        if (method instanceof PaymentMethod.CashlessPayment) {
            return resources.getString(R.string.payment_method_cashless);
        }
        if (method instanceof PaymentMethod.PinCodePayment) {
            return resources.getString(R.string.payment_method_pin_code);
        }
        if (method instanceof PaymentMethod.BeelineKgPayment) {
            return resources.getString(R.string.payment_method_beeline_kg);
        }
        if (method instanceof PaymentMethod.BankCardPayment) {
            // The card mask is passed as the format argument of payment_method_card.
            return resources.getString(R.string.payment_method_card, ((PaymentMethod.BankCardPayment) method).getCardMask());
        }
        if (method instanceof PaymentMethod.AddCardPayment) {
            return resources.getString(R.string.credit_card_add);
        }
        return resources.getString(R.string.payment_method_cash);
    }
}
