/*
 * Wraps four authorized PaymentsApi calls: checking a payment PIN, getting a link for adding a new
 * credit card, listing payment methods and removing a card. Each method builds the service from
 * AuthStatus.AuthConstants.DEFAULT, unwraps the reply with value() and rethrows a Retrofit
 * HttpException as toRequestException().
 */
package unnamed

import retrofit2.HttpException

internal class PaymentsClient : PaymentsApiClient {

    override suspend fun checkPaymentPinCode(
        pinCode: String,
    ): Boolean {
        // The PIN is sent as given, with no local check on its length or format, and the Boolean
        // result comes from value().
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(PaymentsApi::class.java, AuthStatus.AuthResult.Authorized)
                .checkPaymentPinCode(pinCode)
                .value()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun fetchNewCreditCardAddLink(): String {
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(PaymentsApi::class.java, AuthStatus.AuthResult.Authorized)
                .fetchNewCreditCardAddLink()
                .value()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun fetchPaymentMethods(): PaymentMethodsApiModel {
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(PaymentsApi::class.java, AuthStatus.AuthResult.Authorized)
                .fetchPaymentMethods()
                .value()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }

    override suspend fun removeCreditCard(
        cardId: String,
    ): Boolean {
        // Returns the Boolean that value() extracts for removing the card with this id; an
        // HttpException is converted rather than turned into false.
        return try {
            AuthStatus.AuthConstants
                .DEFAULT
                .createService(PaymentsApi::class.java, AuthStatus.AuthResult.Authorized)
                .removeCreditCard(cardId)
                .value()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }
}
