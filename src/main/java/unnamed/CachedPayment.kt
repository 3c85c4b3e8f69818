/*
 * The selected payment method as it is kept between launches (as JSON under "cachedPayment"): the
 * method's kind by its class's simple name, with the PIN code or the card token where the kind
 * has one. The methods list's order is kept here too: cash first, then the other plain kinds,
 * the bank cards as loaded, and the "add a card" entry last.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CachedPayment(
    @SerializedName("type") val type: String?,
    @SerializedName("pinCode") val pinCode: String?,
    @SerializedName("cardToken") val cardToken: String?
)

fun PaymentMethod.toCachedPayment(): CachedPayment = CachedPayment(
    this::class.java.simpleName,
    (this as? PaymentMethod.PinCodePayment)?.pinCode,
    (this as? PaymentMethod.BankCardPayment)?.cardToken
)

fun MutableList<PaymentMethod>.sortPaymentMethods() {
    // sortBy is stable, so cards keep the order the server gave them.
    sortBy {
        when (it) {
            is PaymentMethod.CashPayment -> 0
            is PaymentMethod.CashlessPayment -> 1
            is PaymentMethod.PinCodePayment -> 2
            is PaymentMethod.BeelineKgPayment -> 3
            is PaymentMethod.BankCardPayment -> 4
            is PaymentMethod.AddCardPayment -> 5
            else -> 6
        }
    }
}
