/*
 * The payments requests as the payments service makes them: each gives the answer's payload or
 * throws the request's failure.
 */
package unnamed

interface PaymentsApiClient {

    suspend fun checkPaymentPinCode(pinCode: String): Boolean

    suspend fun fetchNewCreditCardAddLink(): String

    suspend fun fetchPaymentMethods(): PaymentMethodsApiModel

    suspend fun removeCreditCard(cardId: String): Boolean
}
